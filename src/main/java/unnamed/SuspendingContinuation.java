package unnamed;

public final class SuspendingContinuation extends ng0 {

    public SuspendingContinuation(mg0 continuation) {
        super(continuation);
    }

    public SourceScope source;
    public Collector collector;
    public Object result;
    /**
     * The sign bit is set on each resumption, so label is negative while resuming.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return StateCollector.collect(null, null, this);
    }
}
