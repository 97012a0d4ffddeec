package unnamed;

/** An item detail session: the item and where its data comes from and goes. */
public final class Session {
    public final ItemViewModel item;
    public final ItemRepository repository;
    public final ItemCallbacks callbacks;

    public Session(ItemViewModel item, ItemRepository repository, ItemCallbacks callbacks) {
        this.item = item;
        this.repository = repository;
        this.callbacks = callbacks;
    }
}
