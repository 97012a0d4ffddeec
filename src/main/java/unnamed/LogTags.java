package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** The context a failure outside any coroutine is reported in. */
public final class LogTags {
    public static final CoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;

    private LogTags() {
    }
}
