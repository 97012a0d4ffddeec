package unnamed;

import ai.onnxruntime.OrtEnvironment;
import ai.onnxruntime.OrtProvider;
import kotlin.jvm.functions.Function0;

/** Initializers picked by kind. Kind 13: whether this ONNX Runtime build offers XNNPACK. */
public final class IndexedLambda implements Function0<Object> {
    public final byte kind;

    public IndexedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                try {
                    return OrtEnvironment.getAvailableProviders().contains(OrtProvider.XNNPACK);
                } catch (Throwable error) {
                    // A runtime that cannot list its providers offers none beyond the CPU.
                    return Boolean.FALSE;
                }
            default:
                throw new IllegalStateException("IndexedLambda has no kind " + kind);
        }
    }
}
