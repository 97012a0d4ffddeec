/*
 * Launched-effect body that searches a fixed card name instead of the field's text. It uses the
 * same collaborators as the field's submit action. The completion argument is accepted but not
 * kept. invoke never suspends: it calls submitSearch once and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** "all printings" opened for a card: the effect that searches its name once the screen shows. */
public final class uz2 implements Function2<Object, Object, Object> {
    private final String name;
    private final ab2 submitted;
    private final w51 keyboard;
    private final CoroutineScope scope;
    private final ab2 local;
    private final ab2 live;
    private final ScanController controller;
    private final ab2 notice;
    private final ab2 searching;

    public uz2(String name, ab2 submitted, w51 keyboard, CoroutineScope scope, ab2 local, ab2 live, ScanController controller,
               ab2 notice, ab2 searching, mg0 completion) {
        this.name = name;
        this.submitted = submitted;
        this.keyboard = keyboard;
        this.scope = scope;
        this.local = local;
        this.live = live;
        this.controller = controller;
        this.notice = notice;
        this.searching = searching;
    }

    @Override
    public Object invoke(Object effectScope, Object continuation) {
        // This is the same submitSearch path as typed searches, so a card name runs the identical
        // lookups. Trimming makes a name padded with spaces search the same as the plain name.
        SearchScreensKt.submitSearch(keyboard, scope, submitted, local, notice, controller, live, searching, name.trim());
        return Unit.INSTANCE;
    }
}
