package unnamed;

/** The upload backends by name; null for a name none is registered under. */
public interface BackendRegistry {
    TransportBackend get(String name);
}
