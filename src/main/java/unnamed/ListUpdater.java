/*
 * An action that drops the last resolution and then resets the review selection over the shared
 * step, queue, zoom, picker and index states. The run and invoke methods do the same work; invoke
 * also returns Unit for Kotlin callers.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

/** Leaves the current card open in the queue and moves on to the next one (kind 2). */
public final class ListUpdater implements Action, Function0 {
    public final LiveValue lastResolution;
    public final MutableStateHolder steps;
    public final List queue;
    public final LiveValue zoomed;
    public final LiveValue pickerOpen;
    public final Counter2 index;
    public final byte kind;

    public ListUpdater(LiveValue lastResolution, MutableStateHolder steps, List queue, LiveValue zoomed, LiveValue pickerOpen, Counter2 index,
                       byte kind) {
        this.lastResolution = lastResolution;
        this.steps = steps;
        this.queue = queue;
        this.zoomed = zoomed;
        this.pickerOpen = pickerOpen;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The resolution is cleared first, then resetSelection gets the same holders this action
        // was built with.
        this.lastResolution.setValue(null);
        ReviewComposablesKt.resetSelection(this.steps, this.queue, this.zoomed, this.pickerOpen, this.index);
    }

    @Override
    public final Object invoke() {
        // Delegates to run so both entry points stay identical.
        run();
        return Unit.INSTANCE;
    }
}
