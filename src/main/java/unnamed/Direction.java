package unnamed;

/** The main axis of a flow layout's lines. */
public enum Direction {
    Horizontal,
    Vertical
}
