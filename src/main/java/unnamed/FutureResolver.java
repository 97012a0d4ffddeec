package unnamed;

/** The chain step handed to FutureChains.transform: runs the wrapped step (kind 21: as it is). */
public final class FutureResolver implements ValueMapper {
    public final ValueMapper step;
    public final byte kind;

    public FutureResolver(ValueMapper step, byte kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public Future2 apply(Object input) {
        return step.apply(input);
    }
}
