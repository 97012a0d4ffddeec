package unnamed;

/** Colours of small status icons. */
public final class IconTints {
    /** A done or chosen mark. */
    public static final long checkTint = ParticleKind.ACCENT;

    private IconTints() {
    }
}
