package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Ends a flow collection early from inside a collector (firstEmitted, firstMatching); owner is the
 * collector that threw it, so a nested collection's abort is told apart.
 */
public final class FlowAbortException extends CancellationException {
    public final transient Object owner;

    public FlowAbortException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    /** Thrown only to unwind: no stack trace is filled in. */
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
