package unnamed;

/** Offers a ConfiguredClient as a registry service. */
public final class ClientAdapter implements ServiceType {
    public final ConfiguredClient client;

    public ClientAdapter(ConfiguredClient client) {
        this.client = client;
    }
}
