package unnamed;

/** A paragraph of explaining text under a setting: 13 sp, secondary colour, wrapped to the width. */
public final class SettingsText {
    private SettingsText() {
    }

    /** mask bit 0: modifier left at its default (none). */
    public static void paragraph(int changed, int mask, Composer composer, ModifierChain modifier, String text) {
        UiModifier mod = (mask & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        TextComposable.text(text, mod, ParticleKind.TEXT_SECONDARY, null, 0L, 0L, null, 0L, 0, true, 0, 0,
                TextStyles.textStyle(13f, TextWeight.PLAIN, 0f, 0), composer, 0, 0, 1 << 12 | 1 << 14 | 1 << 15);
    }
}
