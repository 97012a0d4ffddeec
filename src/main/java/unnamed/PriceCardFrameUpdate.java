/*
 * Captures the arguments of one PriceViewsKt.PriceCardFrame call and repeats that call with them
 * when invoked with a composer, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of PriceViewsKt.PriceCardFrame: calls it again with its arguments. */
public final class PriceCardFrameUpdate implements Function2<Object, Object, Object> {
    public final ScanController scanController;
    public final ItemViewModel item;
    public final Function0 content;
    public final ModifierChain modifier;
    public final int changed;
    public final byte kind;

    public PriceCardFrameUpdate(ScanController scanController, ItemViewModel item, Function0 content, ModifierChain modifier, int changed, byte kind) {
        this.scanController = scanController;
        this.item = item;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The first argument is cast to hb1 and used as the composer; the second is not read.
     */
    @Override
    public Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest flag bit before Composer.updateChangedFlags, so a captured
        // value of 4 is passed on as 5.
        PriceViewsKt.PriceCardFrame(scanController, item, content, modifier, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
