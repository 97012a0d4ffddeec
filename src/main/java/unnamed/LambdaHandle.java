package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A remembered composable lambda (ComposableLambdaImpl): runs its current block in a restart group
 * of its key, with no parameter or with one (a Crossfade's state, an AnimatedVisibility's scope).
 * When the block is replaced by a new one (new captured values), the places that ran the old one
 * recompose.
 */
public final class LambdaHandle extends xb0 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public final int key;
    private Object block;
    private final ArrayList<RestartScope> scopes = new ArrayList<>();

    /** It is an xb0 too, so callers that take the composable lambda type take it (its own block and scopes are used). */
    public LambdaHandle(int key, Object block) {
        super(key, false, (ba1) null);
        this.key = key;
        this.block = block;
    }

    public Object getBlock() {
        return block;
    }

    /** Takes a new block; a different one invalidates every place the old one ran. */
    public void update(Object next) {
        if (next.equals(block)) {
            return;
        }
        block = next;
        for (RestartScope scope : new ArrayList<>(scopes)) {
            scope.invalidate();
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(key);
        Object result = ((Function2) block).invoke(composer, changed);
        track(composer.endRestartGroup(), (c, ch) -> invoke(c, Composer.updateChangedFlags(((Number) changed).intValue() | 1)));
        return result == null ? Unit.INSTANCE : result;
    }

    @Override
    public Object invoke(Object param, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(key);
        Object result = ((Function3) block).invoke(param, composer, changed);
        track(composer.endRestartGroup(), (c, ch) -> invoke(param, c, Composer.updateChangedFlags(((Number) changed).intValue() | 1)));
        return result == null ? Unit.INSTANCE : result;
    }

    private void track(RestartScope scope, Function2<Composer, Integer, Object> again) {
        if (scope == null) {
            return;
        }
        scope.updateBlock = again;
        scopes.removeIf(s -> s.group == null || s.group.removed);
        if (!scopes.contains(scope)) {
            scopes.add(scope);
        }
    }

    /** Runs a block with two parameters (an AnimatedContent's scope and target state). */
    public Object invoke(Object scope, Object param, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(key);
        Object result = ((kotlin.jvm.functions.Function4) block).invoke(scope, param, composer, changed);
        track(composer.endRestartGroup(), (c, ch) -> invoke(scope, param, c, Composer.updateChangedFlags(((Number) changed).intValue() | 1)));
        return result == null ? Unit.INSTANCE : result;
    }
}
