package unnamed;

import ai.onnxruntime.OrtException;

/**
 * Turns a card crop (an RGBA image of the size the model takes, 488x680 for the bundled one)
 * into a unit-length embedding. The runner is named detector by CardRecognizer and model by the
 * benchmark; both are the same object.
 */
public final class Embedder implements AutoCloseable {
    public final OnnxModelRunner detector;
    public final OnnxModelRunner model;
    public final ImageLayout layout;
    public final float[] output;

    public Embedder(OnnxModelRunner runner) {
        this.detector = runner;
        this.model = runner;
        ImageSpec spec = runner.getInfo2();
        this.layout = new ImageLayout(spec.width, spec.height, spec.width * 4, 4);
        this.output = new float[ArrayUtil.product(runner.getShape2())];
    }

    /**
     * The embedding of image, scaled to length 1 (an all-zero output stays zero). The image must
     * have the model's input size; each call returns a new array.
     */
    public synchronized float[] embed(ImageInput image) throws OrtException {
        if (image.width != layout.width || image.height != layout.height) {
            throw new IllegalArgumentException("embedder takes " + layout.width + "x" + layout.height
                    + ", not " + image.width + "x" + image.height);
        }
        detector.run(image.pixels, layout, output);
        double norm = 0.0;
        for (float v : output) {
            norm += (double) v * v;
        }
        float[] embedding = output.clone();
        if (norm > 0.0) {
            float scale = (float) (1.0 / Math.sqrt(norm));
            for (int i = 0; i < embedding.length; i++) {
                embedding[i] *= scale;
            }
        }
        return embedding;
    }

    @Override
    public void close() throws Exception {
        detector.close();
    }
}
