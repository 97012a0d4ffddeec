package unnamed;

/** Opens the review's picker for the current card's name (kind 11). */
public final class ExtraUpdater implements Action {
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
}
