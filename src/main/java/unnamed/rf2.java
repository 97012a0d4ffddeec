package unnamed;

/** OkHttp's client under its minified name: the timeouts its calls (tu2) run with, in ms. */
public final class rf2 {
    public final int connectTimeoutMs;
    public final int readTimeoutMs;

    public rf2(int connectTimeoutMs, int readTimeoutMs) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }
}
