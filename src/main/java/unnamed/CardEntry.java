package unnamed;

/** A card of the review list: its find id and its pricing (null: not priced). */
public final class CardEntry {
    public final String id;
    public final FinishReason pricing;

    public CardEntry(String id, FinishReason pricing) {
        this.id = id;
        this.pricing = pricing;
    }
}
