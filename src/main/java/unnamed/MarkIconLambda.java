/*
 * Stores MarkIcon's arguments so the composer can call it again; each invoke reruns MarkIcon with
 * the same values and the composer it is handed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes MarkIcon with the arguments it was first called with. */
public final class MarkIconLambda implements Function2 {
    public final float size;
    public final Modifier modifier;
    public final float alpha;
    public final int changed;
    public final int defaults;

    public MarkIconLambda(float size, Modifier modifier, float alpha, int changed, int defaults) {
        this.size = size;
        this.modifier = modifier;
        this.alpha = alpha;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second argument is ignored; changed | 1 sets the lowest bit of the change flags on
        // every rerun.
        MarkIconKt.MarkIcon(size, modifier, alpha, (Composer) composer, changed | 1, defaults);
        return Unit.INSTANCE;
    }
}
