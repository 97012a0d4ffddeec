package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda (ComposableLambdaImpl): runs its block in a restart group of its own key,
 * so a state the block reads recomposes the block alone.
 */
public class ComposableContent implements Function2<Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public final Function2 block;

    public ComposableContent(int key, boolean tracked, Function2 block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        composer.startRestartGroup(key);
        Object result = block.invoke(composer, changed);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null && tracked) {
            scope.updateBlock = (c, ch) -> invoke(c, Composer.updateChangedFlags(((Number) changed).intValue() | 1));
        }
        return result == null ? Unit.INSTANCE : result;
    }
}
