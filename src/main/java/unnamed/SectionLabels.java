package unnamed;

/**
 * A section heading of the settings and diagnostics screens: small, strong, widely spaced text in
 * the muted color unless a color is given. Bit 1 of defaults leaves the modifier out, bit 2 the color.
 */
public final class SectionLabels {
    private SectionLabels() {
    }

    public static void label(String text, UiModifier modifier, long color, Composer composer, int changed, int defaults) {
        UiModifier mod = (defaults & 2) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
        long c = (defaults & 4) != 0 || color == 0L ? ParticleKind.MUTED : color;
        TextStyleSpec style = FontCache.createWeightedTextStyle(11.0F, TextWeight.STRONG, 0.6F, 0);
        Texts.text(text, mod, c, null, 0L, 0L, null, 0L, 0, false, 1, 0, style, composer, changed & 0xe, 24576, 114680);
    }

    /** label under the name the scan screen calls. */
    public static void sectionLabel(String text, UiModifier modifier, long color, Composer composer, int changed, int defaults) {
        label(text, modifier, color, composer, changed, defaults);
    }
}
