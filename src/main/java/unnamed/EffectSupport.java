package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * The effects the diagnostics screen runs: rememberCoroutineScope, DisposableEffect and
 * LaunchedEffect, on the runtime's effects (ComposeEffects).
 */
public final class EffectSupport {
    /** The receiver a disposable effect's block gets (DisposableEffectScope). */
    public static final Object DISPOSABLE_SCOPE = DisposableEffectScope.INSTANCE;

    private EffectSupport() {
    }

    /** A coroutine scope on the main thread, remembered by the caller; cancelled when it leaves the composition. */
    public static TaskScope createScope(Composer composer) {
        return new CompositionScope();
    }

    /** DisposableEffect(key) { effect }: effect's result (a DisposableHandle or a function) runs on dispose. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        ComposeEffects.disposable(composer, () -> {
            Object result = effect.invoke(DISPOSABLE_SCOPE);
            if (result instanceof DisposableHandle) {
                return (Runnable) ((DisposableHandle) result)::dispose;
            }
            return result;
        }, key);
    }

    /** LaunchedEffect(key) { task }: task runs with the effect's coroutine scope as receiver. */
    public static void launchedEffect(SuspendBlock task, Composer composer, Object key) {
        ComposeEffects.launched(composer, CoroutineBuilders.bridged(task), key);
    }
}
