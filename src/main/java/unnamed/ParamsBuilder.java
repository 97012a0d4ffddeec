package unnamed;

/** The mutable parameters a ConfigSnapshot is taken from. */
public final class ParamsBuilder {
    public Long duration;
    public Format resultType;
    public Boolean useFlash;
    public Boolean useHdr;
    public Boolean useAutoFocus;
}
