package unnamed;

/** The input spec an ONNX image model derives from its input tensor (OnnxImageModel). */
public final class Preprocessor extends ImageSpec {
    public Preprocessor(int width, int height, TensorLayout layout, Normalization normalization) {
        super(width, height, layout, normalization);
    }
}
