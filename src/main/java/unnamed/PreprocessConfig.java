package unnamed;

import ai.onnxruntime.OrtSession;

/**
 * How an ONNX Runtime session is set up (OnnxImageModel): intra-op threads (0 picks the
 * inference thread count, -1 leaves ONNX Runtime its own pool), the XNNPACK thread count (0
 * picks the inference thread count), whether XNNPACK is asked for, and whether idle threads spin.
 * flags is the caller's argument mask, kept as given.
 */
public final class PreprocessConfig {
    public final int threads;
    public final int threadCount;
    public final int flags;
    public final boolean useXnnpack;
    public final boolean allowSpinning;
    public final OrtSession.SessionOptions.OptLevel optimizationLevel;

    public PreprocessConfig() {
        this(0, 0, 0, false, false);
    }

    public PreprocessConfig(int threads, int threadCount, int flags, boolean useXnnpack, boolean allowSpinning) {
        if (threads < -1) {
            throw new IllegalArgumentException("threads must be -1 or more, not " + threads);
        }
        if (threadCount < 0) {
            throw new IllegalArgumentException("XNNPACK threads must be 0 or more, not " + threadCount);
        }
        this.threads = threads;
        this.threadCount = threadCount;
        this.flags = flags;
        this.useXnnpack = useXnnpack;
        this.allowSpinning = allowSpinning;
        this.optimizationLevel = OrtSession.SessionOptions.OptLevel.ALL_OPT;
    }
}
