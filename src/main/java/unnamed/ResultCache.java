package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Cached results by request; emptied when the engine shuts down. */
public final class ResultCache {
    public static final Map<Object, Object> ENTRIES = new ConcurrentHashMap<>();

    private ResultCache() {
    }
}
