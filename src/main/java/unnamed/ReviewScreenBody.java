package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * The review screen's back handler: back closes the open picker first, then steps out of the last
 * overlay while the review runs, and otherwise leaves the review through onClose.
 */
public final class ReviewScreenBody implements Function0 {
    public final MutableStateHolder steps;
    public final boolean finished;
    public final Action onClose;
    public final LiveValue pickerOpen;

    public ReviewScreenBody(MutableStateHolder steps, boolean finished, Action onClose, LiveValue pickerOpen) {
        this.steps = steps;
        this.finished = finished;
        this.onClose = onClose;
        this.pickerOpen = pickerOpen;
    }

    @Override
    public final Object invoke() {
        if ((Boolean) this.pickerOpen.getValue()) {
            ReviewComposablesKt.updateFlag(this.pickerOpen, false);
        } else if (!this.finished && !this.steps.isEmpty()) {
            ReviewComposablesKt.removeLastEntry(this.steps);
        } else {
            this.onClose.run();
        }
        return Unit.INSTANCE;
    }
}
