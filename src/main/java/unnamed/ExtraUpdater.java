/*
 * Serves as both an Action and a Kotlin no-argument function: run writes the card's printing name
 * into pickerName, then sets pickerOpen through ReviewComposablesKt.updateFlag.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Opens the review's picker for the current card's name (kind 11). */
public final class ExtraUpdater implements Action, Function0 {
    public final ItemViewModel card;
    public final LiveValue pickerName;
    public final LiveValue pickerOpen;
    public final byte kind;

    public ExtraUpdater(ItemViewModel card, LiveValue pickerName, LiveValue pickerOpen, byte kind) {
        this.card = card;
        this.pickerName = pickerName;
        this.pickerOpen = pickerOpen;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.pickerName.setValue(this.card.printing.name);
        ReviewComposablesKt.updateFlag(this.pickerOpen, true);
    }

    @Override
    public final Object invoke() {
        // Kotlin callers get the same effect as run; Function0 needs a return value, so Unit is
        // given.
        run();
        return Unit.INSTANCE;
    }
}
