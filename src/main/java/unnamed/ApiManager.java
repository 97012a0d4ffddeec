package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The connections to remote services, by API key. */
public class ApiManager {
    public final Map<Object, ApiConnection> connections = new ConcurrentHashMap<>();
}
