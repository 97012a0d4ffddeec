package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * The effects a composable can run: a coroutine launched when it enters the composition (again
 * when its keys change) and cancelled when it leaves; a disposable effect whose dispose callback
 * runs when it leaves or its keys change; and a side effect run after every composition.
 */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    /** The coroutine context effects run in: the main thread. */
    public static CoroutineContext effectContext() {
        return Dispatchers.getMain();
    }

    /** A launched effect's job: starts on remember, cancelled on forget. */
    static final class LaunchedJob implements RememberObserver {
        final Function2 block;
        CoroutineScope scope;

        LaunchedJob(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            scope = CoroutineScopeKt.CoroutineScope(effectContext().plus(JobKt.Job(null)));
            // A decompiled body (continuation mg0, e.g. ContinuationStep kind 2) runs through the bridge.
            CoroutineBuilders.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block, 0);
        }

        @Override
        public void onForgotten() {
            if (scope != null) {
                CoroutineScopeKt.cancel(scope, null);
            }
        }
    }

    /** A disposable effect: runs on remember, its result's dispose runs on forget. */
    static final class Disposable implements RememberObserver {
        final Function0<?> effect;
        Object onDispose;

        Disposable(Function0<?> effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            onDispose = effect.invoke();
        }

        @Override
        public void onForgotten() {
            if (onDispose instanceof Function0) {
                ((Function0<?>) onDispose).invoke();
            } else if (onDispose instanceof Runnable) {
                ((Runnable) onDispose).run();
            }
            onDispose = null;
        }
    }

    private static boolean keysChanged(Composer composer, Object[] keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        return changed;
    }

    /** LaunchedEffect(keys) { block }: block is a suspend lambda (scope, continuation). */
    public static void launched(Composer composer, Function2 block, Object... keys) {
        composer.startReplaceGroup(1036442245);
        boolean changed = keysChanged(composer, keys);
        Object job = composer.rememberedValue();
        if (changed || job == Composer.EMPTY) {
            composer.updateRememberedValue(new LaunchedJob(block));
        }
        composer.endReplaceGroup();
    }

    /** DisposableEffect(keys) { effect }: effect returns the callback to run on dispose. */
    public static void disposable(Composer composer, Function0<?> effect, Object... keys) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = keysChanged(composer, keys);
        Object held = composer.rememberedValue();
        if (changed || held == Composer.EMPTY) {
            composer.updateRememberedValue(new Disposable(effect));
        }
        composer.endReplaceGroup();
    }

    /** SideEffect { effect }: runs after this composition is applied. */
    public static void side(Composer composer, Function0<?> effect) {
        composer.sideEffect(effect::invoke);
    }

    /** A coroutine scope tied to this place of the composition (rememberCoroutineScope). */
    public static CoroutineScope rememberScope(Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            ScopeHolder holder = new ScopeHolder();
            composer.updateRememberedValue(holder);
            held = holder;
        }
        return ((ScopeHolder) held).scope;
    }

    static final class ScopeHolder implements RememberObserver {
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(effectContext().plus(JobKt.Job(null)));

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
