package unnamed;

/**
 * The coroutine body of ReviewComposablesKt.awaitFlowCollection (kind 1). Nothing in the app calls
 * awaitFlowCollection, so this body is not here: running it is an error.
 */
public final class FlowCollection extends SuspendBlock {
    public final Object recomposer;
    public final Collector collector;
    public final byte kind;

    public FlowCollection(Object recomposer, Collector collector, mg0 completion, byte kind) {
        super(2, completion);
        this.recomposer = recomposer;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new FlowCollection(recomposer, collector, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        throw new IllegalStateException("FlowCollection kind " + kind + " has no body here");
    }
}
