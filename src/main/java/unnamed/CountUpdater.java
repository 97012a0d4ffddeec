package unnamed;

import kotlin.Unit;

/** Prices the current card in the finish tapped in its price row (kind 11); the change is undoable on the review surface. */
public final class CountUpdater implements ValueHandler {
    public final ItemViewModel card;
    public final ScanController scanController;
    public final Counter2 index;
    public final LiveValue lastResolution;
    public final byte kind;

    public CountUpdater(ItemViewModel card, ScanController scanController, Counter2 index, LiveValue lastResolution, byte kind) {
        this.card = card;
        this.scanController = scanController;
        this.index = index;
        this.lastResolution = lastResolution;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        this.scanController.setFinish("review", this.card.id, (Callback) obj);
        return Unit.INSTANCE;
    }
}
