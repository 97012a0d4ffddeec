package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A no-argument action (Kotlin's Function0) as the decompiled code calls it: run() or invoke();
 * an implementation overrides one of the two, the other forwards to it.
 */
public interface UnitAction extends Function0<Object> {
    default Object run() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return run();
    }
}
