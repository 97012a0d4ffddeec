package unnamed;

/** What TypedProviderWrapper kind 0 makes of its provider's item. */
public final class FirstProvider {
    public final Item item;

    public FirstProvider(Item item) {
        this.item = item;
    }
}
