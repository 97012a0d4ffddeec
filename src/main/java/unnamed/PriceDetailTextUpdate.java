/*
 * Captures every argument of one PriceViewsKt.PriceDetailText call, including two colours held as
 * long values and a defaults mask, and replays the call on the composer passed to invoke,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of PriceViewsKt.PriceDetailText (kind 0 after a group label, 1 after the price column): calls it again with its arguments. */
public final class PriceDetailTextUpdate implements Function2<Object, Object, Object> {
    public final ScanController scanController;
    public final ItemViewModel item;
    public final String label;
    public final float textSize;
    public final long qtyColor;
    public final ModifierChain modifier;
    public final long priceColor;
    public final boolean forceCondition;
    public final int changed;
    /**
     * A second bit mask that is handed back unchanged, unlike changed.
     */
    public final int defaults;
    /**
     * Set by the constructor; invoke makes the same call whatever its value.
     */
    public final byte kind;

    public PriceDetailTextUpdate(ScanController scanController, ItemViewModel item, String label, float textSize, long qtyColor,
                                 ModifierChain modifier, long priceColor, boolean forceCondition, int changed, int defaults, byte kind) {
        this.scanController = scanController;
        this.item = item;
        this.label = label;
        this.textSize = textSize;
        this.qtyColor = qtyColor;
        this.modifier = modifier;
        this.priceColor = priceColor;
        this.forceCondition = forceCondition;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Only changed is altered, with bit 0 set before Composer.updateChangedFlags, so 8 becomes
        // 9; defaults goes through untouched, and the second invoke argument is ignored.
        PriceViewsKt.PriceDetailText(scanController, item, label, textSize, qtyColor, modifier, priceColor, forceCondition, (hb1) composer,
                Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
