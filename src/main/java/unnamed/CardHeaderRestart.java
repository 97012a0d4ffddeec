/*
 * Holds the arguments of one CardHeader call so that invoking it with a composer calls CardHeader
 * again with them; the second argument is never read, and the result is always Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/** The restart lambda of ScanScreenPartsKt.CardHeader: reruns it with the captured arguments when its scope recomposes. */
public final class CardHeaderRestart implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * changed and defaults are the call's bit flags, kept as given and passed back on every rerun.
     */
    public final int changed;
    public final int defaults;

    public CardHeaderRestart(String title, String subtitle, boolean selected, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of changed is set before Composer.updateChangedFlags derives the flags
        // for this rerun.
        ScanScreenPartsKt.CardHeader(title, subtitle, selected, onClick, (Composer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
