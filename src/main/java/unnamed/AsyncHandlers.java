/*
 * Builds an asynchronous Android Handler for a Looper by calling Handler.createAsync through
 * reflection. At class load it also tries to wrap a main-looper async handler in a coroutine
 * dispatcher, and a failure there cannot stop class initialization.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Method;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public abstract class AsyncHandlers {
    public static final int DEFAULT_FLAGS;
    private static volatile Choreographer choreographer;

    // Handler.createAsync is looked up reflectively.
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Method declaredMethod = Handler.class.getDeclaredMethod("createAsync", new Class[]{Looper.class});
            Object objInvoke = declaredMethod.invoke(null, new Object[]{looper});
            objInvoke.getClass();
            return (Handler) objInvoke;
        } catch (Throwable th) {
            // Any failure, including the InvocationTargetException from the reflective call, is
            // rethrown unchanged and unchecked, not wrapped.
            throw sneakyThrow(th);
        }
    }

    static {
        Object obj;
        DEFAULT_FLAGS = 0;
        try {
            obj = HandlerDispatcherKt.from(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable th) {
            // A throwable from building the dispatcher is captured as a ResultFailure, which the
            // cast below turns into a null context.
            obj = new ResultFailure(th);
        }
        CoroutineContext coroutineContext = (CoroutineContext) (obj instanceof ResultFailure ? null : obj);
    }

    /**
     * The cast to T erases, so a checked exception passes through with no throws clause; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
