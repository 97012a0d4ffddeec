/*
 * Keeps the item, text size, modifier and flags of one PriceViewsKt.PriceConditionLabel call, and
 * replays that call on the composer it is invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of PriceViewsKt.PriceConditionLabel: calls it again with its arguments. */
public final class PriceConditionLabelUpdate implements Function2<Object, Object, Object> {
    public final ItemViewModel item;
    public final float textSize;
    public final ModifierChain modifier;
    public final int changed;

    public PriceConditionLabelUpdate(ItemViewModel item, float textSize, ModifierChain modifier, int changed) {
        this.item = item;
        this.textSize = textSize;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // Bit 0 of the captured flags is set before Composer.updateChangedFlags, so 2 becomes 3;
        // the second invoke argument is not read.
        PriceViewsKt.PriceConditionLabel(item, textSize, modifier, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
