package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One printing row of the scan screen (items content: scope, index, composer, changed): the
 * printing, checked when it is the find's, with its price in the finish the find is priced in.
 * A tap makes it the find's printing, chosen by the user (undoable on the Scans surface).
 */
public final class PrintingsItemsBlock implements Function4<Object, Object, Object, Object, Object> {
    public final List printings;
    public final ItemViewModel item;
    public final ScanController controller;
    public final Palette settings;

    public PrintingsItemsBlock(List printings, ItemViewModel item, ScanController controller, Palette settings) {
        this.printings = printings;
        this.item = item;
        this.controller = controller;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Printing printing = (Printing) printings.get(((Number) index).intValue());
        boolean selected = printing.cacheKey().equals(item.printing.cacheKey());
        Callback finish = ScanEntryFinish.of(item, settings == null ? null : settings.getValue());
        String priceText = Formats.formatPrice(FinishPrices.priceOf(printing, finish));
        kotlin.jvm.functions.Function0 onClick = () -> {
            if (!selected) {
                controller.choosePrinting(ScanEntryFinish.SURFACE, item.id, printing);
            }
            return Unit.INSTANCE;
        };
        ScanScreenPartsKt.PrintingRow(printing, selected, priceText, onClick, c, 0);
        return Unit.INSTANCE;
    }
}
