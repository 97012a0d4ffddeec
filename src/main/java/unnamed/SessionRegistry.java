package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A service's listener sessions by key: the active ones and those queued behind them. Read and
 * changed under lock.
 */
public final class SessionRegistry {
    public final Object lock = new Object();
    public final Map<String, ListenerSession> activeEntries = new HashMap<>();
    public final Map<String, ListenerSession> queuedEntries = new HashMap<>();
}
