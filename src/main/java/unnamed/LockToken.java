package unnamed;

/** An object whose only job is to be synchronized on; kind tells the owners apart in dumps. */
public final class LockToken {
    public final byte kind;

    public LockToken(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "LockToken(" + kind + ")";
    }
}
