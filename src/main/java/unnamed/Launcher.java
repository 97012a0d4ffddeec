package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** Starts coroutine bodies; block runs one on the calling thread until it is done. */
public class Launcher {
    public static Object block(CoroutineContext context, Function2 body) {
        try {
            return BuildersKt.runBlocking(context, body);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /**
     * launch(scope, context, start, block): mask bit 0 leaves the context at none, bit 1 the start
     * at DEFAULT. block is the coroutine body (scope, continuation).
     */
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
                                                Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context;
        kotlinx.coroutines.CoroutineStart how = (mask & 2) != 0 || start == null ? kotlinx.coroutines.CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, ctx, how, block);
    }
}
