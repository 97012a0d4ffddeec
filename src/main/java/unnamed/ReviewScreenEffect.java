package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The review screen's undo effect, run when pendingCardId changes: a pending card id means the
 * result banner's undo was tapped, so the session's last review change is undone and the id
 * cleared.
 */
public final class ReviewScreenEffect extends SuspendBlock {
    public final LiveValue pendingCardId;
    public final ScanController scanController;

    public ReviewScreenEffect(LiveValue pendingCardId, ScanController scanController, mg0 completion) {
        super(2, completion);
        this.pendingCardId = pendingCardId;
        this.scanController = scanController;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new ReviewScreenEffect(pendingCardId, scanController, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.pendingCardId.getValue() != null) {
            StateSlot finds = this.scanController.finds;
            finds.setValue(new SessionFinds(this.scanController.storage).undo((List<ItemViewModel>) finds.getValue(), "review"));
            this.pendingCardId.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
