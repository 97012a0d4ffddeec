package unnamed;

/** The plain thumbnail frame: the box is the card itself, width by width / 0.714. */
public enum StyleKind implements Style {
    DEFAULT
}
