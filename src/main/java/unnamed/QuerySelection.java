package unnamed;

/** Opens the printing search for the current card's name (kind 18). */
public final class QuerySelection implements Action {
    public final MutableStateHolder steps;
    public final ItemViewModel card;
    public final byte kind;

    public QuerySelection(MutableStateHolder steps, ItemViewModel card, byte kind) {
        this.steps = steps;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.steps.add(new QueryOverlay(this.card.printing.name));
    }
}
