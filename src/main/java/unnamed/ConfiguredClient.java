package unnamed;

/** A client bound to the settings it was made with. */
public final class ConfiguredClient {
    public final ClientConfig config;

    public ConfiguredClient(ClientConfig config) {
        this.config = config;
    }
}
