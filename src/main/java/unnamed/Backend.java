package unnamed;

/**
 * Where the detector and embedder run. key is the value the model-runtime setting stores and the
 * name of the runtime in logs; the ONNX Runtime backends read .onnx files, the LiteRT ones
 * .tflite files (ModelLoader).
 */
public enum Backend {
    ORT_CPU("ort-cpu", "ONNX Runtime CPU"),
    ORT_XNNPACK("ort-xnnpack", "ONNX Runtime XNNPACK"),
    LITERT_CPU("litert-cpu", "LiteRT CPU"),
    LITERT_GPU("litert-gpu", "LiteRT GPU"),
    LITERT_NPU("litert-npu", "LiteRT NPU");

    public final String key;
    public final String label;
    public final String displayName;

    Backend(String key, String displayName) {
        this.key = key;
        this.label = key;
        this.displayName = displayName;
    }

    public boolean isLiteRt() {
        return this == LITERT_CPU || this == LITERT_GPU || this == LITERT_NPU;
    }
}
