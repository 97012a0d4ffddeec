/*
 * Holds the arguments of one CardPriceSections.priceSection call, among them the find id, a
 * surface string and two callbacks, and calls priceSection again with them on the composer it is
 * invoked with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart lambda of CardPriceSections.priceSection: calls it again with its arguments. */
public final class PriceSectionRestart implements Function2<Object, Object, Object> {
    public final ScanController scan;
    public final String findId;
    public final String surface;
    public final Function1 onReview;
    public final Function0 close;
    /**
     * Kept as given and passed back in the same argument position.
     */
    public final z72 modifier;
    public final int changed;

    public PriceSectionRestart(ScanController scan, String findId, String surface, Function1 onReview, Function0 close, z72 modifier, int changed) {
        this.scan = scan;
        this.findId = findId;
        this.surface = surface;
        this.onReview = onReview;
        this.close = close;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // changed has bit 0 set before Composer.updateChangedFlags, so 0 becomes 1; the second
        // invoke argument plays no part.
        CardPriceSections.priceSection(scan, findId, surface, onReview, close, modifier, (hb1) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
