package unnamed;

import kotlin.jvm.functions.Function2;

/** The body of a blocking run: executes the runner on the blocking thread and gives its answer. */
public final class BlockingCall implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Runner runner;
    public final Object continuation;
    public final byte kind;

    public BlockingCall(Object owner, Runner runner, Object continuation, byte kind) {
        this.owner = owner;
        this.runner = runner;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return runner.execute();
    }
}
