package unnamed;

import kotlin.jvm.functions.Function0;

/** The app's small text controls: a tappable word, and a toggle that shows a value beside its label. */
public final class Actions {
    public static final long TEXT_ACTION_COLOR = ParticleKind.TEXT_2;
    public static final float TEXT_ACTION_SIZE = 14.0f;

    private Actions() {
    }

    /**
     * A word that runs onClick when tapped. mask bits: 4 modifier, 8 color (secondary text), 16
     * font size (14sp), 32 enabled (true); a disabled action is drawn muted and ignores taps.
     */
    public static void TextAction(String label, Function0 onClick, UiModifier modifier, long color, float fontSize, boolean enabled,
                                  Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-1150871207);
        UiModifier base = (mask & 4) != 0 || modifier == null ? w72.b : modifier;
        long tint = (mask & 8) != 0 ? TEXT_ACTION_COLOR : color;
        float size = (mask & 16) != 0 ? TEXT_ACTION_SIZE : fontSize;
        boolean on = (mask & 32) != 0 || enabled;
        ModifierChain target = fd5.g(Clickables.clickable(base, on, null, label, () -> onClick.invoke(), composer, 0), 4.0f, 6.0f, 0);
        TextWeight weight = y71.Y;
        ou3.b(label, target, on ? tint : ParticleKind.SUBTLE, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createWeightedTextStyle(size, weight, 0.0f, 8), composer, 0, 0, 0x1fff8);
        composer.endReplaceGroup();
    }

    /**
     * A label with a value (a count) that switches a filter: highlighted while checked, onToggle
     * on a tap. mask bits: 4 modifier, 32 color (secondary text), 64 font size (13sp), 128
     * corner radius (12dp).
     */
    public static void ToggleAction(String label, Function0 onToggle, UiModifier modifier, String value, boolean checked, long color,
                                    float fontSize, float radiusDp, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-1150871206);
        UiModifier base = (mask & 4) != 0 || modifier == null ? w72.b : modifier;
        long tint = (mask & 32) != 0 ? ParticleKind.TEXT_2 : color;
        float size = (mask & 64) != 0 ? 13.0f : fontSize;
        float radius = (mask & 128) != 0 ? 12.0f : radiusDp;
        RoundedShape shape = RoundedShapes.rounded(radius);
        UiModifier framed = checked
                ? Backgrounds.background(base, ParticleKind.HIGHLIGHT, shape)
                : Borders.border(base, 1.0f, ParticleKind.BORDER, shape);
        String shown = value == null ? label : label + " " + value;
        ModifierChain target = fd5.g(Clickables.clickable(framed, true, null, label, () -> onToggle.invoke(), composer, 0), 12.0f, 6.0f, 0);
        ou3.b(shown, target, checked ? ParticleKind.ACCENT : tint, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createWeightedTextStyle(size, y71.Y, 0.0f, 8), composer, 0, 0, 0x1fff8);
        composer.endReplaceGroup();
    }
}
