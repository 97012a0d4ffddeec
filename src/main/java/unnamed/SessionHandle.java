package unnamed;

/**
 * The one session handle of this process, made on first use through SessionHolders.sessionLazy;
 * it is compared by identity only.
 */
public final class SessionHandle {
    SessionHandle() {
    }
}
