package unnamed;

/** How the detection area was letterboxed into the detector input: scale and left/top padding in input pixels. */
public final class ScaleInfo {
    public final double scale;
    public final int padX;
    public final int padY;

    public ScaleInfo(double scale, int padX, int padY) {
        this.scale = scale;
        this.padX = padX;
        this.padY = padY;
    }
}
