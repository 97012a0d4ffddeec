package unnamed;

/** Size modifiers under their minified holder (see Sizing). */
public final class tg3 {
    /** fillMaxSize(). */
    public static final s21 c = new FillElement(FillElement.BOTH, 1f);

    private tg3() {
    }

    /** size(dp): a square of the given side. */
    public static ModifierChain i(UiModifier modifier, float sizeDp) {
        return modifier.then(new SizeElement(sizeDp, sizeDp, sizeDp, sizeDp, true));
    }

    /** fillMaxWidth(fraction). */
    public static ModifierChain c(UiModifier modifier, float fraction) {
        return Sizing.fillMaxWidth(modifier, fraction);
    }

    /** height(dp). */
    public static ModifierChain e(UiModifier modifier, float heightDp) {
        return Sizing.height(modifier, heightDp);
    }

    /** heightIn(min, max); mask bit 1 leaves max unbounded. */
    public static ModifierChain g(float minDp, int mask, UiModifier modifier) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, minDp, Float.NaN, true));
    }

    /** size(width, height). */
    public static ModifierChain j(UiModifier modifier, float widthDp, float heightDp) {
        return modifier.then(new SizeElement(widthDp, widthDp, heightDp, heightDp, true));
    }

    /** width(dp). */
    public static ModifierChain m(UiModifier modifier, float widthDp) {
        return modifier.then(new SizeElement(widthDp, widthDp, Float.NaN, Float.NaN, true));
    }

    /** widthIn(min, max); mask bit 0 leaves min unbounded, bit 1 max. */
    public static ModifierChain n(UiModifier modifier, float minDp, float maxDp, int mask) {
        return modifier.then(new SizeElement((mask & 1) != 0 ? Float.NaN : minDp, (mask & 2) != 0 ? Float.NaN : maxDp, Float.NaN, Float.NaN, true));
    }
}
