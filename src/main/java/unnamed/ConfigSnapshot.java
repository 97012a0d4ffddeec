/*
 * Copies a ParamsBuilder's duration, result type, flash, HDR and autofocus settings into final
 * fields at construction, so reassigning the builder's fields afterwards leaves the snapshot
 * unchanged.
 */
package unnamed;

public final class ConfigSnapshot {
    public final Long durationMs;
    public final Format resultType;
    public final Boolean useAutoFocus;
    public final Boolean useFlash;
    public final Boolean useHdr;

    public ConfigSnapshot(final ParamsBuilder vl) {
        this.durationMs = vl.duration;
        this.resultType = vl.resultType;
        this.useFlash = vl.useFlash;
        this.useHdr = vl.useHdr;
        this.useAutoFocus = vl.useAutoFocus;
    }
}
