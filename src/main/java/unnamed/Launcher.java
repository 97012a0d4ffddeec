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
}
