package unnamed;

/**
 * How the detection area was letterboxed into the detector input: scale and left/top padding in
 * input pixels (the padding is also the {@link GridContext} offset).
 */
public final class ScaleInfo extends GridContext {
    public final int padX;
    public final int padY;

    public ScaleInfo(double scale, int padX, int padY) {
        super(scale, padX, padY);
        this.padX = padX;
        this.padY = padY;
    }
}
