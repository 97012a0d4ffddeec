package unnamed;

/** The colour a diagnostics status line is drawn in. */
public enum StatusColors {
    GOOD(ParticleKind.POSITIVE),
    WARNING(ParticleKind.WARNING);

    public final long color;

    StatusColors(long color) {
        this.color = color;
    }
}
