package unnamed;

/** Loads the value for a key the first time a store is asked for it; null when there is none. */
public interface StoreSource {
    Object load(int key);
}
