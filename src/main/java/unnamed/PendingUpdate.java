package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** A DataStore update waiting its turn; ack completes with the new data, or with the failure. */
public final class PendingUpdate {
    public final CompletableDeferred<Object> ack;

    public PendingUpdate(CompletableDeferred<Object> ack) {
        this.ack = ack;
    }
}
