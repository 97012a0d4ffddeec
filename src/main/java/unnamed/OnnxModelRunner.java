/*
 * Detector model backed by ONNX Runtime: run takes input bytes with a layout and a caller-supplied
 * float output array, and may throw OrtException.
 */
package unnamed;

import ai.onnxruntime.OrtException;

public interface OnnxModelRunner extends DetectorModel, AutoCloseable {
    String getName();

    ImageSpec getInfo2();

    int[] getShape2();

    void run(byte[] input, ImageLayout layout, float[] output) throws OrtException;

    /**
     * Forwards to getName(), so implementers only provide getName().
     */
    default String name() {
        return getName();
    }
}
