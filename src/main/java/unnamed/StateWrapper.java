package unnamed;

/** The store a StateFactory hands to its parent, wrapped as parent data. */
public final class StateWrapper {
    public final Store store;

    public StateWrapper(Store store) {
        this.store = store;
    }
}
