package unnamed;

/**
 * The axis a list scrolls along.
 */
public enum ScrollDirection {
    Vertical,
    Horizontal
}
