package unnamed;

/**
 * A small tagged handle: what an effect with nothing to undo returns (kind 0: disposing does
 * nothing), and the step handles registration chains pass around by kind.
 */
public final class Handle implements wq0 {
    public final int kind;

    public Handle(int kind) {
        this.kind = kind;
    }

    @Override
    public void a() {
        // Nothing was set up, so there is nothing to undo.
    }

    @Override
    public String toString() {
        return "Handle(" + kind + ")";
    }
}
