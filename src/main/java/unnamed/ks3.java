package unnamed;

/** The layout coordinates a LayoutSource's handles are placed in: size in px (packed width, height). */
public final class ks3 {
    public final long size;

    public ks3(long size) {
        this.size = size;
    }
}
