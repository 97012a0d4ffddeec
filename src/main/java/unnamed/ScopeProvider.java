package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * A scrollable node as its semantics actions see it: I0 is the node's coroutine scope, and
 * semanticsScrollBy scrolls by a packed (x, y) offset, suspending until the scroll is done
 * (LambdaDispatcher kind 1 launches it through LaunchBlock).
 */
public abstract class ScopeProvider {
    public abstract CoroutineScope I0();

    public abstract Object semanticsScrollBy(long offset, mg0 continuation);
}
