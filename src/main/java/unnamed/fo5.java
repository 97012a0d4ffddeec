package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * BackHandler under its minified holder: while this place is in the composition and enabled,
 * a system back press runs onBack (see BackDispatcher). Bit 1 of mask leaves enabled at true.
 */
public final class fo5 {
    private fo5() {
    }

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-361453782);
        boolean on = (mask & 1) != 0 || enabled;
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new BackDispatcher.Entry[1];
            composer.updateRememberedValue(held);
        }
        BackDispatcher.Entry[] slot = (BackDispatcher.Entry[]) held;
        if (slot[0] != null) {
            slot[0].enabled = on;
            slot[0].onBack = onBack;
        }
        ComposeEffects.disposable(composer, () -> {
            slot[0] = BackDispatcher.INSTANCE.add(on, onBack);
            return (Function0<Unit>) () -> {
                BackDispatcher.INSTANCE.remove(slot[0]);
                slot[0] = null;
                return Unit.INSTANCE;
            };
        });
        composer.endReplaceGroup();
    }
}
