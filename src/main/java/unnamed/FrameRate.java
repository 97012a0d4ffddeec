/*
 * Holds a frames-per-second count as a value object whose equality, hash and text all come from
 * fps alone.
 */
package unnamed;

/** A rate in frames per second (DefaultLocalProvider case 16 gives 50). */
public final class FrameRate {
    public final int fps;

    public FrameRate(int fps) {
        this.fps = fps;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FrameRate && ((FrameRate) o).fps == fps;
    }

    @Override
    public int hashCode() {
        // The fps itself serves as the hash, so equal rates always hash alike.
        return fps;
    }

    @Override
    public String toString() {
        return "FrameRate(" + fps + ")";
    }
}
