package unnamed;

/** One listener session of a service, under its key. */
public final class ListenerSession {
    public final String key;
    public final Object listener;

    public ListenerSession(String key, Object listener) {
        this.key = key;
        this.listener = listener;
    }
}
