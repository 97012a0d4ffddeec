package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** rememberCoroutineScope and LaunchedEffect under their minified holder. */
public final class g25 {
    private g25() {
    }

    /**
     * rememberCoroutineScope()'s scope as its inlined callers make it: they remember the result
     * themselves, which cancels it when their place leaves the composition.
     */
    public static CoroutineScope g(Composer composer) {
        return new CompositionScope();
    }

    /** LaunchedEffect(key) { block }: started after composition, restarted when key changes. */
    public static void d(Function2 block, Composer composer, Object key) {
        ComposeEffects.launched(composer, block, key);
    }

    /** LaunchedEffect(key1, key2) { block }: restarted when either key changes. */
    public static void e(Object key1, Object key2, Function2 block, Composer composer) {
        ComposeEffects.launched(composer, block, key1, key2);
    }
}
