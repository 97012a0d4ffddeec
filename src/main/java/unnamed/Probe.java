package unnamed;

/** A shared marker object of the kind given (CpuInfo keeps kind 24 as its instance). */
public final class Probe {
    public final byte kind;

    public Probe(byte kind) {
        this.kind = kind;
    }
}
