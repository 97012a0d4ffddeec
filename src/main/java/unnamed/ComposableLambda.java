package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable lambda (Compose's ComposableLambdaImpl): runs its block V in a restart group of its
 * key, with (composer, changed) or (parameter, composer, changed). When tracked (U), the scope it
 * ran in (W, then further ones in X) is kept so that a new block recomposes those places
 * (KeyEventHelpers.rememberAnimationState). xb0 is its minified name.
 */
public class ComposableLambda extends ComposableBlock implements Function3<Object, Object, Object, Object>, Function4<Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean U;
    public Object V;
    public pv2 W;
    public ArrayList X;

    public ComposableLambda(int key, boolean tracked, Object block) {
        this.key = key;
        this.U = tracked;
        this.V = block;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(key);
        Object result = ((Function2) V).invoke(composer, changed);
        RecomposeScope scope = composer.endRestartGroup();
        scope.block = (c, ch) -> invoke(c, Composer.updateChangedFlags(((Number) changed).intValue() | 1));
        track(scope);
        return result == null ? Unit.INSTANCE : result;
    }

    @Override
    public Object invoke(Object param, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(key);
        Object result = ((Function3) V).invoke(param, composer, changed);
        RecomposeScope scope = composer.endRestartGroup();
        scope.block = (c, ch) -> invoke(param, c, Composer.updateChangedFlags(((Number) changed).intValue() | 1));
        track(scope);
        return result == null ? Unit.INSTANCE : result;
    }

    /** Lazy list item content: (LazyItemScope, index, composer, changed). */
    @Override
    public Object invoke(Object param, Object param2, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(key);
        Object result = ((Function4) V).invoke(param, param2, composer, changed);
        RecomposeScope scope = composer.endRestartGroup();
        scope.block = (c, ch) -> invoke(param, param2, c, Composer.updateChangedFlags(((Number) changed).intValue() | 1));
        track(scope);
        return result == null ? Unit.INSTANCE : result;
    }

    @SuppressWarnings("unchecked")
    private void track(pv2 scope) {
        if (!U) {
            return;
        }
        if (W == null || W.group == null || W.group.removed || W == scope) {
            W = scope;
            return;
        }
        if (X == null) {
            X = new ArrayList();
        }
        X.removeIf(s -> ((pv2) s).group == null || ((pv2) s).group.removed);
        if (!X.contains(scope)) {
            X.add(scope);
        }
    }
}
