package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's modifier shorthands: clickable with a plain callback, the card background and the inset panel. */
public final class NodeScope {
    /** The corner radius of the app's cards, in dp. */
    public static final float CARD_RADIUS = 14f;

    private NodeScope() {
    }

    /** clickable(enabled, onClick); a disabled modifier ignores taps. */
    public static ModifierChain clickable(UiModifier modifier, boolean enabled, Object role, String label, Function0 onClick,
                                          Composer composer, int changed) {
        NoArgFunction action = onClick instanceof NoArgFunction ? (NoArgFunction) onClick : onClick::invoke;
        return Clickables.clickable(modifier, enabled, role, label, action, composer, 0);
    }

    /**
     * A card: the surface color in a rounded rectangle. The mask marks the arguments left at their
     * defaults (bit 0 the radius, bit 1 the border width, bit 2 the color).
     */
    public static ModifierChain styledBackground(float radiusDp, int mask, long color, UiModifier modifier) {
        float radius = (mask & 1) != 0 ? CARD_RADIUS : radiusDp;
        long fill = (mask & 4) != 0 ? ParticleKind.SURFACE : color;
        RoundedShape shape = RoundedShapes.rounded(radius);
        ModifierChain clipped = Backgrounds.background(modifier, fill, shape);
        return (mask & 2) != 0 ? Borders.border(clipped, 1f, ParticleKind.OUTLINE, shape) : clipped;
    }

    /** An inset panel inside a card: the panel color in a smaller rounded rectangle, padded. */
    public static ModifierChain styledInset(UiModifier modifier) {
        return Paddings.padding(Backgrounds.background(modifier, ParticleKind.PANEL, RoundedShapes.rounded(10f)), 12f, 10f, 12f, 10f);
    }
}
