package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 15: whatever the start-up produced, the answer is the one camera provider. */
public final class ProviderMapper implements Function1<Object, Object> {
    public final byte kind;

    public ProviderMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        return CameraProviderHolder.INSTANCE;
    }
}
