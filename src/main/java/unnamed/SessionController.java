package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * One step that ScanJob's variant 1 drives in two children: one runs the step's action for a
 * frame (ScanJobK), the other passes the step's outcome on to a future's sink
 * (ScanJobI). No first-commit file builds one yet.
 */
public final class SessionController {
    public final CompletableDeferred<Object> outcome = CompletableDeferredKt.CompletableDeferred(null);
}
