package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Coroutine-context keys under their minified holder: X finds the frame clock. */
public final class ma5 {
    public static final CoroutineContext.Key<UiFrameClock> X = UiFrameClock.Key;

    private ma5() {
    }
}
