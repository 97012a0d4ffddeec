package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public abstract class CoroutineDefaults {
    public static final MainCoroutineDispatcher DEFAULT_CONTEXT;

    static {
        // Reading this field makes sure mq0 is initialized first.
        CoroutineDispatcher defaultDispatcher = mq0.a;
        DEFAULT_CONTEXT = Dispatchers.getMain();
    }
}
