package unnamed;

/** Which handle of a text selection (Compose's Handle): the one at its start or at its end. */
public enum SelectionHandle {
    SelectionStart,
    SelectionEnd
}
