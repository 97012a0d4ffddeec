package unnamed;

/**
 * The app's colors under the minified holder the analysis screen reads them by (see ParticleKind):
 * i primary text, k secondary text, j labels and plain bars, l muted text, f bar tracks, n the
 * scanner's share, h printed evidence, q unresolved, t mythic and u rare.
 */
public final class lt {
    /** The box colour of a card thumbnail before its picture is there (TextHelpersKt). */
    public static final long c = ParticleKind.SURFACE;
    public static final long f = ParticleKind.PANEL;
    public static final long h = ParticleKind.LINK;
    public static final long i = ParticleKind.TEXT_PRIMARY;
    public static final long j = ParticleKind.TEXT_SECONDARY;
    public static final long k = ParticleKind.TEXT_SECONDARY;
    public static final long l = ParticleKind.TEXT_MUTED;
    public static final long n = ParticleKind.ACCENT;
    public static final long q = ParticleKind.WARNING;
    public static final long t = ParticleKind.ERROR;
    public static final long u = ParticleKind.WARNING;

    private lt() {
    }
}
