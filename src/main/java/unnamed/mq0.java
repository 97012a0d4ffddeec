package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers' holder under its minified name: a is the default (CPU) dispatcher. */
public final class mq0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private mq0() {
    }
}
