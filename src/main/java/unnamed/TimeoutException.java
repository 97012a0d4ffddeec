package unnamed;

import java.util.concurrent.CancellationException;

/** A wait for a pointer event that ran out of time (PointerEventTimeoutCancellationException). */
public final class TimeoutException extends CancellationException {
    public TimeoutException(long time) {
        super("Timed out waiting for " + time + " ms");
    }
}
