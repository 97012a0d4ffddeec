package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * One step that ScanJob's variant 1 drives in two children: one hands it a frame and runs the
 * step's action on it (ScanJobK), the other passes the step's outcome on to a future's sink
 * (ScanJobI). No first-commit file builds one yet.
 */
public final class SessionController {
    public volatile FrameSource frame;
    public final CompletableDeferred<Object> outcome = CompletableDeferredKt.CompletableDeferred(null);
}
