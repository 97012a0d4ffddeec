package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * The review's overlay steps: kinds 0 to 2 leave the catalogue printings, the printing search and
 * the manual add (the last step is dropped); kind 3 opens the catalogue printings of the card.
 */
public final class OverlayAction implements Action, Function0 {
    public final MutableStateHolder steps;
    public final byte kind;

    public OverlayAction(MutableStateHolder steps, byte kind) {
        this.steps = steps;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            this.steps.add(SearchOverlay.INSTANCE);
        } else {
            ReviewComposablesKt.removeLastEntry(this.steps);
        }
    }

    @Override
    public final Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
