package unnamed;

/** A store that fills itself from its source on the first lookup of each key. */
public final class StoreImpl extends Store {
    public final StoreSource source;

    public StoreImpl(StoreSource source) {
        this.source = source;
    }

    @Override
    public Object get(int key) {
        if (!entries.containsKey(key)) {
            entries.put(key, source.load(key));
        }
        return entries.get(key);
    }
}
