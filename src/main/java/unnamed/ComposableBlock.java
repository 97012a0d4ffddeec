package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of PreviewComposables.ContentHost: calls it again with its content. */
public class ComposableBlock implements Function2<Object, Object, Object> {
    public final int changed;
    public final Composable content;

    /** For ComposableLambda, the composable lambda type callers also know by this name. */
    protected ComposableBlock() {
        this.changed = 0;
        this.content = null;
    }

    public ComposableBlock(int changed, Composable content) {
        this.changed = changed;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        PreviewComposables.ContentHost(content, (Composer) composer, Composer.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
