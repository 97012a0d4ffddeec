/*
 * Composable lambda that holds a parent block and the settings for a scrollable row. When the
 * composer decides the group must run, it remembers a ScrollableRowContent built from every
 * captured value except parent. It then calls parent with that block, the composer and the value
 * 6.
 */
package unnamed;

public final class ContentLambda2 implements Lambda2 {
    public final ComposableBlock parent;
    public final ContentScope scope;
    public final LayoutState layout;
    public final boolean enabled;
    public final int mode;
    public final boolean compact;
    public final DensityState density;
    public final ScrollKeys spacing;
    public final ShapeSpec shape;
    public final ModifierChain startPadding;
    public final ModifierChain endPadding;
    public final ModifierChain topPadding;
    public final ModifierChain bottomPadding;
    public final PaintScope paint;
    public final ItemProvider alignment;
    public final boolean clipped;
    public final ColorSpec colors;
    public final Describable textStyle;
    public final Lambda1 content;
    public final HintStyle hint;
    public final Density3 insets;

    /**
     * enabled arrives as an int and is stored as a boolean, with any nonzero value meaning true.
     * invoke turns it back into 1 or 0 when it builds ScrollableRowContent.
     */
    public ContentLambda2(ComposableBlock parent, ContentScope scope, LayoutState layout, int enabled, int mode, boolean compact, DensityState density, ScrollKeys spacing, ShapeSpec shape, ModifierChain startPadding, ModifierChain endPadding, ModifierChain topPadding, ModifierChain bottomPadding, PaintScope paint, ItemProvider alignment, boolean clipped, ColorSpec colors, Describable textStyle, Lambda1 content, HintStyle hint, Density3 insets) {
        this.parent = parent;
        this.scope = scope;
        this.layout = layout;
        this.enabled = enabled != 0;
        this.mode = mode;
        this.compact = compact;
        this.density = density;
        this.spacing = spacing;
        this.shape = shape;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.paint = paint;
        this.alignment = alignment;
        this.clipped = clipped;
        this.colors = colors;
        this.textStyle = textStyle;
        this.content = content;
        this.hint = hint;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeContext composer = (ComposeContext) object;
        // The low two bits of the int argument drive shouldRun: 3 gives (1, true), while 2 gives
        // (0, false).
        int num = (Integer) object2;
        if (composer.shouldRun(num & 1, (num & 3) != 2)) {
            // A fresh ScrollableRowContent is built on each run and handed, together with the
            // composer, to rememberAnimationState, whose result goes to parent.
            ComposableBlock rememberedAnimationState = KeyEventHelpers.rememberAnimationState(-44346382, new ScrollableRowContent(scope, layout, enabled ? 1 : 0, mode, compact, density, spacing, shape, startPadding, endPadding, topPadding, bottomPadding, paint, alignment, clipped, colors, textStyle, content, hint, insets), composer);
            Integer integer = 6;
            this.parent.call(rememberedAnimationState, composer, integer);
        } else {
            // When shouldRun declines, parent is not called and the composer skips the group
            // instead.
            composer.skip();
        }
        // Both branches return the same shared unit result.
        return UnitResult.INSTANCE;
    }
}
