/*
 * Steps the review back one card: clears the steps holder, resets the last resolution to null,
 * turns the zoom flag off and lowers the index; invoke runs the same steps and returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Goes back to the previous card of the review (kind 8), leaving any overlay and the enlarged scan. */
public final class FlagToggle implements Action, Function0 {
    public final MutableStateHolder steps;
    public final LiveValue lastResolution;
    public final LiveValue zoomed;
    public final Counter2 index;
    public final byte kind;

    public FlagToggle(MutableStateHolder steps, LiveValue lastResolution, LiveValue zoomed, Counter2 index, byte kind) {
        this.steps = steps;
        this.lastResolution = lastResolution;
        this.zoomed = zoomed;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.steps.clear();
        this.lastResolution.setValue(null);
        ReviewComposablesKt.updateFlag(this.zoomed, false);
        // The index never drops below zero: 3 becomes 2, and 0 stays 0.
        this.index.set(Math.max(0, this.index.get() - 1));
    }

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
