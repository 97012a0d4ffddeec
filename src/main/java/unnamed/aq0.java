package unnamed;

/** Direction (of a wrapContent or fill modifier): which axis it applies to. */
public enum aq0 {
    Vertical,
    Horizontal,
    Both
}
