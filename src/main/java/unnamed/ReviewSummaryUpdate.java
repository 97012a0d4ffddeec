/*
 * Keeps the candidate, its three comparison flags, the name flag, the callback, the click action
 * and the changed mask of one ReviewComposablesKt.ReviewSummary call. invoke reissues that call
 * with the composer taken from its first argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ReviewComposablesKt.ReviewSummary call so that call can be repeated with a new composer.
 */
public final class ReviewSummaryUpdate implements Function2 {
    public final FindCandidate candidate;
    public final boolean selected;
    public final boolean sameSet;
    public final boolean sameDescription;
    public final boolean showName;
    public final Callback callback;
    public final Action onClick;
    public final int changed;

    public ReviewSummaryUpdate(FindCandidate candidate, boolean selected, boolean sameSet, boolean sameDescription, boolean showName, Callback callback, Action onClick, int changed) {
        this.candidate = candidate;
        this.selected = selected;
        this.sameSet = sameSet;
        this.sameDescription = sameDescription;
        this.showName = showName;
        this.callback = callback;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The arguments go back in the constructor's order, with the composer inserted before the
        // mask and the mask's bit 0 set.
        ReviewComposablesKt.ReviewSummary(this.candidate, this.selected, this.sameSet, this.sameDescription, this.showName, this.callback,
                this.onClick, (UiComposer) obj, ChangedFlags.changed(this.changed | 1));
        return Unit.INSTANCE;
    }
}
