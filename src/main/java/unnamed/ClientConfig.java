package unnamed;

/** Settings a ConfiguredClient is made with: connect and read time limits in milliseconds. */
public final class ClientConfig {
    public int connectTimeoutMillis = 15_000;
    public int readTimeoutMillis = 30_000;

    public ClientConfig() {
    }
}
