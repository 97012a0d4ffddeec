package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The review screen's step effect: when the queued card at the index is no longer among the finds
 * (it was removed) and no undo is pending, the review moves on to the next card.
 */
public final class ReviewStepEffect extends SuspendBlock {
    public final boolean finished;
    public final ItemViewModel current;
    public final LiveValue pendingCardId;
    public final MutableStateHolder steps;
    public final List queue;
    public final LiveValue zoomed;
    public final LiveValue pickerOpen;
    public final Counter2 index;

    public ReviewStepEffect(boolean finished, ItemViewModel current, LiveValue pendingCardId, MutableStateHolder steps, List queue,
                            LiveValue zoomed, LiveValue pickerOpen, Counter2 index, mg0 completion) {
        super(2, completion);
        this.finished = finished;
        this.current = current;
        this.pendingCardId = pendingCardId;
        this.steps = steps;
        this.queue = queue;
        this.zoomed = zoomed;
        this.pickerOpen = pickerOpen;
        this.index = index;
    }

    @Override
    public mg0 create(Object value, mg0 completion) {
        return new ReviewStepEffect(finished, current, pendingCardId, steps, queue, zoomed, pickerOpen, index, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (!this.finished && this.current == null && this.pendingCardId.getValue() == null) {
            ReviewComposablesKt.resetSelection(this.steps, this.queue, this.zoomed, this.pickerOpen, this.index);
        }
        return Unit.INSTANCE;
    }
}
