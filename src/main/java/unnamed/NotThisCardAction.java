package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * "Not this card" on the scan screen: the find goes back into review with the scanner's reading
 * (undoable on the Scans surface); the screen is left (wrongCard) and the find's review opened
 * (backToReview with the find's id).
 */
public final class NotThisCardAction implements Function0<Object> {
    public final ScanController controller;
    public final ItemViewModel item;
    public final Function0 wrongCard;
    public final Function1 backToReview;

    public NotThisCardAction(ScanController controller, ItemViewModel item, Function0 wrongCard, Function1 backToReview) {
        this.controller = controller;
        this.item = item;
        this.wrongCard = wrongCard;
        this.backToReview = backToReview;
    }

    @Override
    public Object invoke() {
        controller.rejectReview(ScanEntryFinish.SURFACE, item.id);
        wrongCard.invoke();
        backToReview.invoke(item.id);
        return Unit.INSTANCE;
    }
}
