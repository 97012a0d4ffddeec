package unnamed;

/**
 * The text field's key mapping (Compose's KeyMapping) under its minified name. {@link #a} is the
 * default mapping; {@link #U} is the mapping it falls back on, the one that turns key events into
 * {@link KeyCommand}s (MiscHelpers.mapKeyEventToAction).
 */
public final class m65 {
    public static final m65 a = new m65(new MiscHelpers((byte) 0));

    public final MiscHelpers U;

    public m65(MiscHelpers fallback) {
        this.U = fallback;
    }

    /**
     * A section's small heading, a top-level composable of the same minified file facade (see
     * Labels.sectionLabel): mask bit 2 leaves the modifier at none, bit 4 the color at muted text.
     */
    public static void e(String text, UiModifier modifier, long color, Composer composer, int changed, int mask) {
        Labels.sectionLabel(text, modifier, color, composer, changed, mask);
    }
}
