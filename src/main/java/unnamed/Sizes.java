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

    /** The review screens' panel: a rounded background; mask bit 2 keeps the default 12 dp corner, bit 4 the panel colour. */
    public static ModifierChain roundedBackground(float radiusDp, int mask, long color, UiModifier modifier) {
        float radius = (mask & 2) != 0 ? 12f : radiusDp;
        long fill = (mask & 4) != 0 ? ParticleKind.PANEL : color;
        return Backgrounds.background(modifier, fill, RoundedShapes.rounded(radius));
    }

    /** Clickables.clickable with the click handler as an Action. */
    public static ModifierChain clickable(UiModifier modifier, boolean disabled, Object indication, String label, Action onClick,
                                          Composer composer, int mask) {
        return Clickables.clickable(modifier, disabled, indication, label, (NoArgFunction) () -> {
            onClick.run();
            return kotlin.Unit.INSTANCE;
        }, composer, mask);
    }

    /** The highlight background of a selected row; unselected rows are left as they are. */
    public static ModifierChain highlighted(UiModifier modifier, boolean selected) {
        return Backgrounds.background(modifier, selected ? ParticleKind.HIGHLIGHT : Colors.of(0x00000000), SharpShape.INSTANCE);
    }

    /** Modifier.clipToBounds. */
    public static ModifierChain clipToBounds(UiModifier modifier) {
        return Clipping.clip(modifier, SharpShape.INSTANCE);
    }

    public static ModifierChain alpha(UiModifier modifier, float alpha) {
        return Alpha.alpha(modifier, alpha);
    }

    /** Modifier.systemBarsPadding: padding by the system bars of the view hosting the composition. */
    public static ModifierChain systemBarsPadding(UiModifier modifier) {
        android.view.View view = (android.view.View) Composer.getCurrent().consume(HostLocals.VIEW);
        return modifier.then(new InsetsPaddingElement(view, android.view.WindowInsets.Type.systemBars()));
    }
}
