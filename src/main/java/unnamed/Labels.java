package unnamed;

/** The app's small labels: a count badge and an empty-state title. */
public final class Labels {
    private Labels() {
    }

    /**
     * A section's small heading ("format", "preview"): muted, medium weight. mask bits: 2 modifier
     * (none), 4 color (muted text).
     */
    public static void sectionLabel(String text, UiModifier modifier, long color, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-388716451);
        UiModifier base = (mask & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        long tint = (mask & 4) != 0 ? ParticleKind.TEXT_MUTED : color;
        ou3.b(text, base, tint, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createWeightedTextStyle(12.0f, y71.Y, 0.0f, 8), composer, 0, 0, 0x1bff8);
        composer.endReplaceGroup();
    }

    /** A count in a small rounded pill (a list's size beside its title). */
    public static void CountBadge(int count, int changed, Composer composer, UiModifier modifier) {
        composer.startReplaceGroup(-388716453);
        UiModifier base = modifier == null ? w72.b : modifier;
        ModifierChain pill = fd5.g(Backgrounds.background(base, ParticleKind.PANEL, RoundedShapes.DEFAULT_ROUNDED), 8.0f, 2.0f, 0);
        ou3.b(String.valueOf(count), pill, ParticleKind.TEXT_2, null, 0L, 0L, null, 0L, 0, false, 1, 0,
                FontCache.createWeightedTextStyle(12.0f, y71.Y, 0.0f, 8), composer, 0, 0, 0x1fff8);
        composer.endReplaceGroup();
    }

    /** The title of an empty list. mask bits: 2 modifier, 4 color (primary text). */
    public static void EmptyTitle(String text, UiModifier modifier, long color, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-388716452);
        UiModifier base = (mask & 2) != 0 || modifier == null ? w72.b : modifier;
        long tint = (mask & 4) != 0 ? ParticleKind.TEXT : color;
        ou3.b(text, base, tint, null, 0L, 0L, new zr3(3), 0L, 0, false, 0, 0,
                FontCache.createDefaultTextStyle(6, 20.0f), composer, 0, 0, 0x1ffba);
        composer.endReplaceGroup();
    }
}
