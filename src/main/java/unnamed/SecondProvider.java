package unnamed;

/** What TypedProviderWrapper makes of its provider's item for every kind but 0. */
public final class SecondProvider {
    public final Item item;

    public SecondProvider(Item item) {
        this.item = item;
    }
}
