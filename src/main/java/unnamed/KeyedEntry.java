package unnamed;

/** An item sorted by its key (ComposeLambdaDispatcher kind 8 orders by key, then by position). */
public final class KeyedEntry {
    public final String key;

    public KeyedEntry(String key) {
        this.key = key;
    }
}
