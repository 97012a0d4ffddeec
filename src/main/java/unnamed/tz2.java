/*
 * Submit action for the search field. On each invoke it reads the field holder's current string,
 * trims it and hands it to SearchScreensKt.submitSearch, passing the keyboard, scope, controller
 * and the state holders it captured. It then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** "all printings": the search field's submit runs both lookups for the text in the field. */
public final class tz2 implements Function0<Object> {
    private final ab2 field;
    private final w51 keyboard;
    private final CoroutineScope scope;
    private final ab2 submitted;
    private final ab2 local;
    private final ab2 live;
    private final ScanController controller;
    private final ab2 notice;
    private final ab2 searching;

    public tz2(ab2 field, w51 keyboard, CoroutineScope scope, ab2 submitted, ab2 local, ab2 live, ScanController controller,
               ab2 notice, ab2 searching) {
        this.field = field;
        this.keyboard = keyboard;
        this.scope = scope;
        this.submitted = submitted;
        this.local = local;
        this.live = live;
        this.controller = controller;
        this.notice = notice;
        this.searching = searching;
    }

    @Override
    public Object invoke() {
        // The argument order differs from the constructor's: notice and controller come before
        // live.
        SearchScreensKt.submitSearch(keyboard, scope, submitted, local, notice, controller, live, searching, ((String) field.getValue()).trim());
        return Unit.INSTANCE;
    }
}
