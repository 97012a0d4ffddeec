package unnamed;

/** What an undoable change to a find did: shown on the undo bar with its ChangeNotice. */
public enum ChangeKind {
    /** A printing was chosen for the find. */
    PRINTING,
    /** The find was priced as another finish. */
    FINISH,
    /** The find went back into review with the scanner's reading. */
    REVIEW,
    /** The find was removed from the session. */
    REMOVED
}
