package unnamed;

import java.util.List;

import kotlin.Unit;

/**
 * The review's choice of a printing for the current card, from the candidate rows (kind 2), the
 * catalogue printings of its name (kind 0) or the printing search (kind 1): recorded with
 * ReviewComposablesKt.resolveChoice, which moves on to the next card.
 */
public final class CardActionHandler implements ValueHandler {
    public final ItemViewModel card;
    public final ScanController scanController;
    public final MutableStateHolder resolvedIds;
    public final Counter2 index;
    public final LiveValue lastResolution;
    public final MutableStateHolder steps;
    public final List queue;
    public final LiveValue zoomed;
    public final LiveValue pickerOpen;
    public final byte kind;

    public CardActionHandler(ItemViewModel card, ScanController scanController, MutableStateHolder resolvedIds, Counter2 index,
                             LiveValue lastResolution, MutableStateHolder steps, List queue, LiveValue zoomed, LiveValue pickerOpen, byte kind) {
        this.card = card;
        this.scanController = scanController;
        this.resolvedIds = resolvedIds;
        this.index = index;
        this.lastResolution = lastResolution;
        this.steps = steps;
        this.queue = queue;
        this.zoomed = zoomed;
        this.pickerOpen = pickerOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        ReviewComposablesKt.resolveChoice(this.card, this.scanController, this.resolvedIds, this.index, this.lastResolution, this.steps,
                this.queue, this.zoomed, this.pickerOpen, (Printing) obj);
        return Unit.INSTANCE;
    }
}
