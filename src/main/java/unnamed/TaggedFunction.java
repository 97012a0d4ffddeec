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

    /** A kind that needs no target. */
    public TaggedFunction(byte kind) {
        this(null, kind);
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 12:
                // CameraX start-up: whatever came before, the answer is the runtime's own
                // initialisation future.
                return ((CameraContext) target).initialize();
            case 27:
                // Text recognition: a line of a block, converted like the block itself.
                return MiscHelpers.typeOne.convert(input);
            default:
                throw new IllegalStateException("TaggedFunction kind " + kind);
        }
    }
}
