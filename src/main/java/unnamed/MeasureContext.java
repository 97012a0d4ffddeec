package unnamed;

/**
 * The receiver of a measure block: the scope a layout measures its children in. The lambdas that
 * only take it as receiver (OpcodeDispatcher 1/9/22, SwitchFunction 10/11) read nothing from it.
 */
public class MeasureContext {
    /** dp to whole pixels at the display's density. */
    public int toPx(float dp) {
        float px = dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** Places key at position (x in the high 32 bits, y in the low ones). */
    public static void record(MeasureContext context, LayoutKey key, long position) {
        addForward(context, key, (int) (position >> 32), (int) position);
    }

    /** Places key at x, y. */
    public static void addForward(MeasureContext context, LayoutKey key, int x, int y) {
        ((Placeable) key).placeAt(x, y);
    }

    /** Places key at x, y from the start edge; the stand-in lays out left to right only, so start is left. */
    public static void addReversed(MeasureContext context, LayoutKey key, int x, int y) {
        addForward(context, key, x, y);
    }

    /** Places key width px in from the start edge, at the top. */
    public static void setWidth(MeasureContext context, LayoutKey key, int width) {
        addReversed(context, key, width, 0);
    }

    /** Places a measured child at the packed position (place(placeable, position)). */
    public static void measure(MeasureContext scope, LayoutSpec child, long position) {
        child.placeAt(position);
    }
}
