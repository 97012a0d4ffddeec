/*
 * A coroutine block that, once run, registers a completion handler on the controller's outcome and
 * returns at once; the sink later gets the outcome's value, or its failure cause.
 */
package unnamed;

/** ScanJob's second child (kind 5): hands the controller's outcome, once there, to the sink as its value or failure. */
public final class ScanJobI extends SuspendBlock {
    public final byte kind;
    public final SessionController controller;
    public final ResultSink sink;

    public ScanJobI(SessionController controller, ResultSink sink, mg0 completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.controller = controller;
        this.sink = sink;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new ScanJobI(controller, sink, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        controller.outcome.invokeOnCompletion(cause -> {
            // getCompleted is read only when cause is null, so the outcome has finished normally
            // and the read cannot throw.
            if (cause == null) {
                sink.set(controller.outcome.getCompleted());
            } else {
                sink.setException(cause);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
