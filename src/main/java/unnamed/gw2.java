package unnamed;

/** A mutable long cell (Ref.LongRef) under its minified name: T, here the random seed the glyph's points advance. */
public final class gw2 {
    public long T;

    public gw2(long value) {
        this.T = value;
    }
}
