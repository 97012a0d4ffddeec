package unnamed;

public final class ConfigSnapshot {
    public final Long durationMs;
    public final tp5 resultType;
    public final Boolean useAutoFocus;
    public final Boolean useFlash;
    public final Boolean useHdr;

    public ConfigSnapshot(final vl vl) {
        this.durationMs = (Long) vl.T;
        this.resultType = (tp5) vl.U;
        this.useFlash = (Boolean) vl.V;
        this.useHdr = (Boolean) vl.W;
        this.useAutoFocus = (Boolean) vl.X;
    }
}
