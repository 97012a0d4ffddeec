package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ReviewComposablesKt.CountBadge call so that call can be repeated with a new composer.
 */
public final class CountBadgeUpdate implements Function2 {
    public final int count;
    public final int changed;
    public final ModifierChain modifier;
    public final String label;

    public CountBadgeUpdate(int count, int changed, ModifierChain modifier, String label) {
        this.count = count;
        this.changed = changed;
        this.modifier = modifier;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReviewComposablesKt.CountBadge(this.count, ChangedFlags.changed(this.changed | 1), (UiComposer) obj, this.modifier, this.label);
        return Unit.INSTANCE;
    }
}
