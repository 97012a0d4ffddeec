package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The footer of the search screens: "back", which runs onBack. Kind 0 is the scan-details screen,
 * 1 the catalogue search, 2 all printings.
 */
public final class pz2 implements Function2<Object, Object, Object> {
    private final Function0 onBack;
    private final byte kind;

    public pz2(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (!composer.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (kind < 0 || kind > 2) {
            throw new IllegalStateException("footer of kind " + kind);
        }
        Actions.TextAction("back", onBack, null, 0L, 0.0F, true, composer, 6, 24);
        return Unit.INSTANCE;
    }
}
