package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** runBlocking: runs a suspend body in the given context and blocks this thread for its result. */
public final class BlockingCalls {
    private BlockingCalls() {
    }

    @SuppressWarnings("unchecked")
    public static Object run(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, (Function2) CoroutineBuilders.bridged(block));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException("interrupted while blocked on a coroutine", e);
        }
    }
}
