package unnamed;

import ai.onnxruntime.OrtException;

/** What the scanner needs of the detector's model: its runtime name and one run per frame. */
public interface DetectorModel {
    String getName();

    void run(byte[] input, ImageLayout layout, float[] output) throws OrtException;
}
