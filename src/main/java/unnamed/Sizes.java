package unnamed;

/** Size modifiers under the holder name the export screen uses (see Sizing). */
public final class Sizes {
    /** An IntSize (width, height as ints in one long) as a Size (the two as float bits). */
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** fillMaxSize(): the full width and height offered. */
    public static final FillElement FILL_MAX_SIZE = new FillElement(FillElement.BOTH, 1f);

    private Sizes() {
    }

    public static ModifierChain fillMaxWidth(UiModifier modifier, float fraction) {
        return Sizing.fillMaxWidth(modifier, fraction);
    }

    public static ModifierChain height(UiModifier modifier, float heightDp) {
        return Sizing.height(modifier, heightDp);
    }

    /** heightIn(min = minDp); bit 2 of the mask leaves the maximum unbounded. */
    public static ModifierChain minHeight(float minDp, int mask, UiModifier modifier) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, minDp, Float.NaN, true));
    }
}
