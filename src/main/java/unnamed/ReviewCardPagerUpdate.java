/*
 * Stores every argument of one ReviewComposablesKt.ReviewCardPager call and replays that call when
 * invoked. The constructor copies all sixteen values into final fields. invoke passes them back in
 * the same order, takes the composer from its first argument, ignores the second and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ReviewComposablesKt.ReviewCardPager call so that call can be repeated with a new composer.
 */
public final class ReviewCardPagerUpdate implements Function2 {
    public final ScanController presenter;
    public final ItemViewModel item;
    public final int index;
    public final int count;
    public final Callback res;
    public final boolean expanded;
    public final Action onDetails;
    public final Action onClose;
    public final Action openCatalog;
    public final ValueHandler onSwipe;
    public final ValueHandler onTap;
    public final Action composable;
    public final Action onUndo;
    public final Action onKeep;
    public final Action onFinish;
    /**
     * The caller's changed bit mask. invoke sets its lowest bit before passing it through
     * ChangedFlags.changed, so a stored 4 goes in as 5.
     */
    public final int changed;

    public ReviewCardPagerUpdate(ScanController presenter, ItemViewModel item, int index, int count, Callback res, boolean expanded, Action onDetails, Action onClose, Action openCatalog, ValueHandler onSwipe, ValueHandler onTap, Action composable, Action onUndo, Action onKeep, Action onFinish, int changed) {
        this.presenter = presenter;
        this.item = item;
        this.index = index;
        this.count = count;
        this.res = res;
        this.expanded = expanded;
        this.onDetails = onDetails;
        this.onClose = onClose;
        this.openCatalog = openCatalog;
        this.onSwipe = onSwipe;
        this.onTap = onTap;
        this.composable = composable;
        this.onUndo = onUndo;
        this.onKeep = onKeep;
        this.onFinish = onFinish;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument order must match ReviewCardPager's parameter list exactly, with the
        // composer second to last and the adjusted mask last.
        ReviewComposablesKt.ReviewCardPager(this.presenter, this.item, this.index, this.count, this.res, this.expanded, this.onDetails, this.onClose,
                this.openCatalog, this.onSwipe, this.onTap, this.composable, this.onUndo, this.onKeep, this.onFinish, (UiComposer) obj,
                ChangedFlags.changed(this.changed | 1));
        return Unit.INSTANCE;
    }
}
