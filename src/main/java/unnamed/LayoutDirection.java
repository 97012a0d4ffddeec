package unnamed;

/** The reading direction a layout places its children in (LayoutDirection). */
public enum LayoutDirection {
    Ltr,
    Rtl
}
