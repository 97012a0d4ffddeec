package unnamed;

import kotlin.jvm.functions.Function2;

/** LaunchedEffect(key) { block } under the holder name the scan-flash ring calls (see ComposeEffects.launched). */
public final class EffectUtils {
    private EffectUtils() {
    }

    public static void launch(Function2 block, Composer composer, Object key) {
        ComposeEffects.launched(composer, block, key);
    }
}
