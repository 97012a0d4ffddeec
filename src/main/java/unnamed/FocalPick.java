package unnamed;

/** A stream mode picked for a rate above 30 fps: its index among the lens's modes and the rate taken. */
public final class FocalPick {
    public final int index;
    public final double fps;

    public FocalPick(int index, double fps) {
        this.index = index;
        this.fps = fps;
    }
}
