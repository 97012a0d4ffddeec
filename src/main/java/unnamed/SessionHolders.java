package unnamed;

import kotlin.Lazy;

/** Holds the process's SessionHandle, created on first use. */
public final class SessionHolders {
    public static final Lazy<Object> sessionLazy = new LazyValue(SessionHandle::new);

    private SessionHolders() {
    }
}
