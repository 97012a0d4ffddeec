package unnamed;

import kotlin.jvm.functions.Function1;

/** One-argument function whose body depends on kind. */
public final class TaggedFunction implements Function1<Object, Object> {
    public final Object target;
    public final byte kind;

    public TaggedFunction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 12:
                // CameraX start-up: whatever came before, the answer is the runtime's own
                // initialisation future.
                return ((CameraContext) target).initialize();
            default:
                throw new IllegalStateException("TaggedFunction kind " + kind);
        }
    }
}
