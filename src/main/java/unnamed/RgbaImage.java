package unnamed;

/** The name PerspectiveUtil gives the {@link ImageInput} its warps produce. */
public final class RgbaImage extends ImageInput {
    public RgbaImage(int width, int height, byte[] pixels) {
        super(width, height, pixels);
    }
}
