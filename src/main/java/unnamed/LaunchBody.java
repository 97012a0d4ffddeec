/*
 * A suspend-lambda body whose kind picks the work. Only kind 11 is handled: it treats target as an
 * AsyncFontLoad and calls load. Any other kind throws IllegalStateException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Shared body of small launched blocks; the kind selects which runs. Kind 11 loads a family's remaining fonts. */
public final class LaunchBody extends no3 implements Function2 {
    public final Object target;
    public final byte kind;

    public LaunchBody(Object target, mg0 completion, byte kind) {
        super(2, completion);
        this.target = target;
        this.kind = kind;
    }

    /**
     * value is not used. The copy keeps target and kind with the new completion, so each invoke
     * runs on its own instance.
     */
    @Override
    public mg0 create(Object value, mg0 completion) {
        return new LaunchBody(target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((LaunchBody) create(scope, (mg0) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        sl5.d(result);
        switch (kind) {
            case 11:
                ((AsyncFontLoad) target).load();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LaunchBody kind " + kind + " has no body here");
        }
    }
}
