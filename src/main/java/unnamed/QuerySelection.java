/*
 * When run, this action adds ManualOverlay.INSTANCE to the step holder it was built with. The card
 * and kind fields are set only by the constructor.
 */
package unnamed;

/** Opens the review's catalogue search (kind 18). */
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
        this.steps.add(ManualOverlay.INSTANCE);
    }
}
