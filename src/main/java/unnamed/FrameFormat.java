package unnamed;

/** The benchmark's and LiteRT runner's name for a frame's pixel layout. */
public class FrameFormat extends ImageLayout {
    public FrameFormat(int width, int height, int rowStride, int pixelStride) {
        super(width, height, rowStride, pixelStride);
    }
}
