package unnamed;

/** A read-only observable value (Compose's State): reading it in composition subscribes the reader. */
public interface Palette extends ReadableValue {
    /** The app widgets' colors under the holder name ComposeWidgets reads them by (see ParticleKind). */
    long accent = ParticleKind.ACCENT;
    long onAccent = ParticleKind.ON_ACCENT;
    long border = ParticleKind.BORDER;
    long iconTint = ParticleKind.TEXT_SECONDARY;
    long labelText = ParticleKind.TEXT_SECONDARY;
    long optionText = ParticleKind.TEXT_PRIMARY;
    long textMuted = ParticleKind.TEXT_MUTED;
    long buttonBackground = ParticleKind.ACCENT;
    long onButton = ParticleKind.ON_ACCENT;

    Object getValue();

    /** color with the given opacity (0 to 1), as Compose's Color.copy(alpha). */
    static long withAlpha(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }

    /** The screens' text colours under the names the vibration page reads. */
    long TEXT = ParticleKind.TEXT;
    long SECONDARY = ParticleKind.TEXT_2;
    long MUTED = ParticleKind.TEXT_3;

    /** The card effects page's colours: its preview's backdrop, and the sample card drawn in it (body, rim, art band, text lines). */
    long CARD_BACKGROUND = ParticleKind.BACKGROUND;
    long GLOW_TOP = Colors.of(0xFF3A4150);
    long GLOW_BOTTOM = Colors.of(0xFF22262E);
    long RIM = ParticleKind.TEXT_2;
    long BAND_TOP = Colors.of(0xFF4E6A8A);
    long BAND_BOTTOM = Colors.of(0xFF2C3B52);
    long LINE = ParticleKind.TEXT;
}
