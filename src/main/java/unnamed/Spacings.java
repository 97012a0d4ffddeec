package unnamed;

/** Arrangement constants under the holder name the export and analysis screens use. */
public final class Spacings {
    /** Arrangement.Top: packed at the start. */
    public static final VerticalSpacing TOP = new VerticalSpacing(-1f, false);

    /** Arrangement.SpaceBetween: the first child at the start, the last at the end, equal gaps between. */
    public static final VerticalSpacing SPACE_BETWEEN = new VerticalSpacing(0f, true);

    private Spacings() {
    }
}
