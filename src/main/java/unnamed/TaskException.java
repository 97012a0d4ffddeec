package unnamed;

import java.util.concurrent.ExecutionException;

/** The awaited task failed; the cause is its exception. */
public final class TaskException extends ExecutionException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
