/*
 * Turns a no-argument submit callback into a one-argument keyboard action that ignores its
 * argument; kind 0 is the only kind handled.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Kind 0: the search field's keyboard action (KeyboardActionScope -> Unit): runs the field's submit. */
public final class rz2 implements Function1<Object, Object> {
    private final Function0 submit;
    private final byte kind;

    public rz2(Function0 submit, byte kind) {
        this.submit = submit;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object actionScope) {
        // Any other kind throws IllegalStateException before submit runs, so a wrongly built
        // instance fails on first use.
        if (kind != 0) {
            throw new IllegalStateException("keyboard action of kind " + kind);
        }
        submit.invoke();
        return Unit.INSTANCE;
    }
}
