/*
 * Holds the arguments of one PriceViewsKt.PriceCardCompact call and, when invoked, makes that call
 * again with them and the given composer, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of PriceViewsKt.PriceCardCompact: calls it again with its arguments. */
public final class PriceCardCompactUpdate implements Function2<Object, Object, Object> {
    public final ScanController scanController;
    public final ItemViewModel item;
    public final String label;
    public final Function0 content;
    public final ModifierChain modifier;
    public final int changed;

    public PriceCardCompactUpdate(ScanController scanController, ItemViewModel item, String label, Function0 content, ModifierChain modifier, int changed) {
        this.scanController = scanController;
        this.item = item;
        this.label = label;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The second argument is ignored; only the first is used, cast to hb1 as the composer.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        // The saved flags get bit 0 set before Composer.updateChangedFlags, so a saved changed of
        // 6 goes in as 7; every other argument is passed back exactly as captured.
        PriceViewsKt.PriceCardCompact(scanController, item, label, content, modifier, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
