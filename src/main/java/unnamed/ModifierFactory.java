package unnamed;

/** Modifier factories under the names some screens use. */
public final class ModifierFactory {
    public static final ModifierRoot root = EmptyModifier.INSTANCE;
    public static final ModifierRoot Empty = EmptyModifier.INSTANCE;

    private ModifierFactory() {
    }

    public static ModifierChain fillMaxWidth(UiModifier modifier) {
        return Sizing.fillMaxWidth(modifier, 1f);
    }

    public static ModifierChain height(UiModifier modifier, float heightDp) {
        return Sizing.height(modifier, heightDp);
    }

    public static ModifierChain fillMaxSize(UiModifier modifier) {
        return modifier.then(new FillElement(FillElement.BOTH, 1f));
    }

    /** fillMaxWidth(fraction). */
    public static ModifierChain fillWidth(UiModifier modifier, float fraction) {
        return Sizing.fillMaxWidth(modifier, fraction);
    }

    public static ModifierChain size(UiModifier modifier, float sizeDp) {
        return modifier.then(new SizeElement(sizeDp, sizeDp, sizeDp, sizeDp, true));
    }

    public static ModifierChain width(UiModifier modifier, float widthDp) {
        return modifier.then(new SizeElement(widthDp, widthDp, Float.NaN, Float.NaN, true));
    }

    /** heightIn(min = minDp); the mask marks the max as left unbounded. */
    public static ModifierChain minHeight(float minDp, int mask, UiModifier modifier) {
        return modifier.then(new SizeElement(Float.NaN, Float.NaN, minDp, Float.NaN, true));
    }

    /** fillMaxSize() on the empty modifier. */
    public static final FillModifier FILL_MAX_SIZE = new FillElement(FillElement.BOTH, 1f);
    /** fillMaxSize() under the name LayoutUtils reads. */
    public static final FillModifier fillSize = FILL_MAX_SIZE;
    /** fillMaxSize() and fillMaxHeight() as values, under the names the review screen reads. */
    public static final FillModifier fillMaxSize = FILL_MAX_SIZE;
    public static final FillModifier fillMaxHeight = new FillElement(FillElement.VERTICAL, 1f);
    /** fillMaxSize() under the name the scan-flash ring reads. */
    public static final SizeModifier DEFAULT = FILL_MAX_SIZE;

    /** fillMaxWidth(fraction). */
    public static ModifierChain fillMaxWidth(UiModifier modifier, float fraction) {
        return Sizing.fillMaxWidth(modifier, fraction);
    }

    /** size(width, height). */
    public static ModifierChain size(UiModifier modifier, float widthDp, float heightDp) {
        return modifier.then(new SizeElement(widthDp, widthDp, heightDp, heightDp, true));
    }

    /** size(side): a square. */
    public static ModifierChain squareSize(UiModifier modifier, float sideDp) {
        return size(modifier, sideDp);
    }

    /** widthIn(min, max); mask bit 0 leaves min unbounded, bit 1 max. */
    public static ModifierChain widthIn(UiModifier modifier, float minDp, float maxDp, int mask) {
        float min = (mask & 1) != 0 ? Float.NaN : minDp;
        float max = (mask & 2) != 0 ? Float.NaN : maxDp;
        return modifier.then(new SizeElement(min, max, Float.NaN, Float.NaN, true));
    }

    /** The empty modifier under the name the review pager reads. */
    public static final ModifierRoot BASE = root;
}
