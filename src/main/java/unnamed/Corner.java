package unnamed;

/** A corner of the scanning area the user drags, clockwise from the top left (LayoutUtils.resizeByCorner goes by ordinal). */
public enum Corner {
    TOP_START,
    TOP_END,
    BOTTOM_END,
    BOTTOM_START
}
