package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The rows of a find's sheet that change the find (undoable on surface), then close the sheet: a
 * price option prices it as finish; "Not this card" (with backToReview) puts it back into review
 * with the scanner's reading and opens its review (backToReview with the find's id).
 */
public final class FindAction implements Function0<Object> {
    public final ScanController controller;
    public final String surface;
    public final ItemViewModel item;
    public final Callback finish;
    public final Function0 close;
    public final Function1 backToReview;

    public FindAction(ScanController controller, String surface, ItemViewModel item, Callback finish, Function0 close) {
        this.controller = controller;
        this.surface = surface;
        this.item = item;
        this.finish = finish;
        this.close = close;
        this.backToReview = null;
    }

    public FindAction(ScanController controller, String surface, ItemViewModel item, Function0 close, Function1 backToReview) {
        this.controller = controller;
        this.surface = surface;
        this.item = item;
        this.finish = null;
        this.close = close;
        this.backToReview = backToReview;
    }

    @Override
    public Object invoke() {
        if (backToReview == null) {
            controller.setFinish(surface, item.id, finish);
            close.invoke();
            return Unit.INSTANCE;
        }
        controller.rejectReview(surface, item.id);
        close.invoke();
        backToReview.invoke(item.id);
        return Unit.INSTANCE;
    }
}
