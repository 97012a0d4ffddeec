package unnamed;

/** Text and layout direction. */
public enum LayoutDir {
    LTR,
    RTL
}
