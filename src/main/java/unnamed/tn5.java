package unnamed;

/**
 * FlatBuffers' Utf8 under its minified name: g0 is the shared default codec that a table's
 * constructor (see CompactMapIterator, merged with FlatBuffers' Table) creates on first use. No
 * caller here encodes or decodes through it.
 */
public final class tn5 {
    public static tn5 g0;

    public final byte kind;

    public tn5(byte kind) {
        this.kind = kind;
    }
}
