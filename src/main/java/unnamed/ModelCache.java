package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Loaded models by name; emptied when the engine shuts down. */
public final class ModelCache {
    public static final Map<Object, Object> ENTRIES = new ConcurrentHashMap<>();

    private ModelCache() {
    }
}
