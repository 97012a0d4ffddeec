/*
 * Builds size modifiers: each helper appends a FillElement or a SizeElement to the given chain
 * with then. FILL_ELEMENT is a shared vertical fill at fraction 1.
 */
package unnamed;

/** Size modifiers. */
public final class Sizing {
    /** fillMaxHeight(): the full height offered. */
    public static final FillElement FILL_ELEMENT = new FillElement(FillElement.VERTICAL, 1f);

    private Sizing() {
    }

    public static ModifierChain fillMaxWidth(UiModifier modifier, float fraction) {
        return modifier.then(new FillElement(FillElement.HORIZONTAL, fraction));
    }

    public static ModifierChain height(UiModifier modifier, float heightDp) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, heightDp, heightDp, true));
    }

    /** widthIn(min, max); bit 1 of mask, bit 2 leave min, max unbounded. */
    public static ModifierChain widthInDefault(UiModifier modifier, float minDp, float maxDp, int mask) {
        // A set mask bit replaces the passed value with NaN, which SizeElement reads as no bound;
        // mask 3 leaves the width as offered.
        float min = (mask & 1) != 0 ? Float.NaN : minDp;
        float max = (mask & 2) != 0 ? Float.NaN : maxDp;
        return modifier.then(new SizeElement(min, max, Float.NaN, Float.NaN, true));
    }
}
