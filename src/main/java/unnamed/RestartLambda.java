package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shared restart block of composables (what a restart scope runs to recompose its function
 * again); the kind selects the function. Kind 1: MotionUtils.bindAnimatorScale(modifier).
 */
public final class RestartLambda implements Function2 {
    public final Object first;
    public final int changed;
    public final byte kind;

    public RestartLambda(Object first, int changed, byte kind) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 1:
                MotionUtils.bindAnimatorScale((z72) first, (hb1) composer, Composer.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("RestartLambda kind " + kind + " has no body here");
        }
    }
}
