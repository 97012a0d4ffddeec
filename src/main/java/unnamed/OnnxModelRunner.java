package unnamed;

import ai.onnxruntime.OrtException;

public interface OnnxModelRunner extends AutoCloseable {
    String getName();

    qj1 getInfo2();

    int[] getShape2();

    void run(byte[] input, ImageLayout layout, float[] output) throws OrtException;
}
