package unnamed;

/**
 * An area a haze node blurs (HazeArea): g tells whether it is the node's own content (which a haze
 * node must not draw), b its offset in the haze node (packed; unspecified counts as zero), a the
 * layer its content was recorded into (null until recorded).
 */
public final class ef1 {
    public boolean g;
    public long offset;
    public rd1 layer;

    public long b() {
        return offset;
    }

    public rd1 a() {
        return layer;
    }
}
