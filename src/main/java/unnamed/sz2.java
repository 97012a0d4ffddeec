/*
 * Re-runs SearchScreensKt.showResultCount with the text, change callback, count, submit callback,
 * modifier and focus requester it captured.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** SearchScreensKt.showResultCount's restart block: runs it again with the same arguments and defaults. */
public final class sz2 implements Function2<Object, Object, Object> {
    private final String text;
    private final Function1 onValueChange;
    private final int count;
    private final Function0 onSubmit;
    private final z72 modifier;
    private final d61 focusRequester;
    private final int changed;
    private final int defaults;

    public sz2(String text, Function1 onValueChange, int count, Function0 onSubmit, z72 modifier, d61 focusRequester, int changed, int defaults) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.count = count;
        this.onSubmit = onSubmit;
        this.modifier = modifier;
        this.focusRequester = focusRequester;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is ORed into changed before Composer.updateChangedFlags. The defaults mask passes
        // through unchanged, so parameters left to their defaults on the first call stay
        // defaulted. The composer is cast to hb1, and force is not consulted.
        SearchScreensKt.showResultCount(text, onValueChange, count, onSubmit, modifier, focusRequester, (hb1) composer,
                Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
