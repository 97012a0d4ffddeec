package unnamed;

import kotlin.jvm.functions.Function2;

/** LaunchedEffect(key) { block } under the holder name the scan screen calls: block (scope, continuation) runs again when key changes. */
public final class LaunchedEffects {
    private LaunchedEffects() {
    }

    public static void launch(Function2 block, Composer composer, Object key) {
        ComposeEffects.launched(composer, block, key);
    }
}
