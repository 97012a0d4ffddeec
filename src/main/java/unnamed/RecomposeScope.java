package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart scope under the name composables read it by: block is the recompose lambda under
 * the name they set. The composer makes its scopes of this class.
 */
public class RecomposeScope extends ScopeUpdate {
    public RecomposeScope(Composer composer) {
        super(composer);
    }

    @Override
    public Function2<? super Composer, ? super Integer, ?> block() {
        return block != null ? block : super.block();
    }
}
