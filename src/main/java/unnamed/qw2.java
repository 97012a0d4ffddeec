/*
 * Retries the live lookup. It reads the submitted name, clears the notice and the live result, and
 * sets searching. It then launches vz2 in the given scope with the same holders, so the coroutine
 * can write its outcome back.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Actions by kind: 1 is "retry" under the fallback line: the live lookup of the submitted name runs again. */
public final class qw2 implements Function0<Object> {
    private final CoroutineScope scope;
    private final ab2 submitted;
    private final ab2 notice;
    private final ab2 searching;
    private final ScanController controller;
    private final ab2 live;
    private final byte kind;

    public qw2(CoroutineScope scope, ab2 submitted, ab2 notice, ab2 searching, ScanController controller, ab2 live, byte kind) {
        this.scope = scope;
        this.submitted = submitted;
        this.notice = notice;
        this.searching = searching;
        this.controller = controller;
        this.live = live;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("no action of kind " + kind);
        }
        String name = (String) submitted.getValue();
        // A null or empty name leaves every state as it was and starts nothing.
        if (name == null || name.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Clearing these before the launch keeps an earlier notice or result from showing beside
        // the new search.
        notice.setValue(null);
        live.setValue(null);
        searching.setValue(Boolean.TRUE);
        to5.c(scope, null, null, new vz2(controller, name, submitted, notice, live, searching, null), 3);
        return Unit.INSTANCE;
    }
}
