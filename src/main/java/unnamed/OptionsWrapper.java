package unnamed;

/** A set of Camera2 capture-request options (CaptureRequestOptions); the byte is the wrapper kind. */
public final class OptionsWrapper {
    public final OptionBundle options;
    public final byte kind;

    public OptionsWrapper(OptionBundle options, byte kind) {
        this.options = options;
        this.kind = kind;
    }
}
