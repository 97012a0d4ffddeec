package unnamed;

/** What a model's image input takes: width x height pixels in this layout and normalization. */
public class ImageSpec {
    public final int width;
    public final int height;
    public final TensorLayout layout;
    public final Normalization normalization;

    public ImageSpec(int width, int height, TensorLayout layout, Normalization normalization) {
        this.width = width;
        this.height = height;
        this.layout = layout;
        this.normalization = normalization;
    }

    @Override
    public String toString() {
        return width + "x" + height + " " + layout + " " + normalization;
    }
}
