/*
 * Keeps the arguments of one QueueSummary call and repeats that call each time invoke runs. The
 * constructor stores the caller's items list itself rather than a copy. Any later change to that
 * list therefore shows up in the next replay.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ReviewComposablesKt.QueueSummary call so that call can be repeated with a new composer.
 */
public final class QueueSummaryUpdate implements Function2 {
    public final ScanController scanController;
    public final java.util.ArrayList items;
    public final int openCount;
    public final int discardedCount;
    public final Callback res;
    public final Action onDone;
    public final int changed;

    public QueueSummaryUpdate(ScanController scanController, java.util.ArrayList items, int openCount, int discardedCount, Callback res, Action onDone, int changed) {
        this.scanController = scanController;
        this.items = items;
        this.openCount = openCount;
        this.discardedCount = discardedCount;
        this.res = res;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to UiComposer, and the second is ignored. The stored changed
        // value gets bit 0 set before ChangedFlags.changed runs. This call takes no defaults mask.
        ReviewComposablesKt.QueueSummary(this.scanController, this.items, this.openCount, this.discardedCount, this.res, this.onDone,
                (UiComposer) obj, ChangedFlags.changed(this.changed | 1));
        return Unit.INSTANCE;
    }
}
