/*
 * A CancellationException that carries only its message and records no stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    /**
     * Installs the shared ScopeUtils.EMPTY_STACK instead of walking the stack, which keeps
     * creating and throwing it cheap.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ScopeUtils.EMPTY_STACK);
        return this;
    }

    public StacklessCancellationException(String message) {
        super(message);
    }
}
