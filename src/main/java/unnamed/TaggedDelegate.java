package unnamed;

/** A shared stateless object told apart by its kind byte (a merged singleton, like MiscHelpers). */
public final class TaggedDelegate {
    public final byte kind;

    public TaggedDelegate(byte kind) {
        this.kind = kind;
    }
}
