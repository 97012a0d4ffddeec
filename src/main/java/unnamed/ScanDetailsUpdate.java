/*
 * Rerunning that call passes the first invoke argument as the composer, ignores the second, and
 * forwards the stored flags with bit 1 set after ChangedFlags.changed converts them; each invoke
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ReviewComposablesKt.ScanDetails call so that call can be repeated with a new composer.
 */
public final class ScanDetailsUpdate implements Function2 {
    public final ScanController scanController;
    public final ItemViewModel item;
    public final Callback res;
    public final Action onEnlarge;
    public final ValueHandler onTap;
    public final ModifierChain modifier;
    /**
     * The caller's changed bitmask, kept unaltered; only invoke ORs in 1.
     */
    public final int changed;

    public ScanDetailsUpdate(ScanController scanController, ItemViewModel item, Callback res, Action onEnlarge, ValueHandler onTap, ModifierChain modifier, int changed) {
        this.scanController = scanController;
        this.item = item;
        this.res = res;
        this.onEnlarge = onEnlarge;
        this.onTap = onTap;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a UiComposer.
        ReviewComposablesKt.ScanDetails(this.scanController, this.item, this.res, this.onEnlarge, this.onTap, this.modifier, (UiComposer) obj,
                ChangedFlags.changed(this.changed | 1));
        return Unit.INSTANCE;
    }
}
