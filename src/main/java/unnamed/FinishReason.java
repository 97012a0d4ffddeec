package unnamed;

/** How a card is priced: the finish the price is for. */
public final class FinishReason {
    public final StoredFinish finish;

    public FinishReason(StoredFinish finish) {
        this.finish = finish;
    }
}
