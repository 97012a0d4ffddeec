package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A back callback that can be switched on and off (setEnabled); onBack is what a back press
 * runs. b composes it as a BackHandler: while its group is in the composition and it is enabled,
 * a system back press calls onBack.
 */
public class BackHandler {
    public boolean enabled = true;
    public Function0 onBack;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The group runs again, as LambdaDispatcher kind 25 runs it, when a state it read changes. */
    public void b(int changed, Composer composer) {
        composer.startRestartGroup(-1040390614);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(this) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            fo5.a(enabled, (Function0<Unit>) () -> {
                if (onBack != null) {
                    onBack.invoke();
                }
                return Unit.INSTANCE;
            }, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, flags) -> {
                b(al5.b(1), c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
