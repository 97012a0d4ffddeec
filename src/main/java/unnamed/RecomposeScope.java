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

    /** Who invalidates this scope (its composition): in the stand-in the scope invalidates itself. */
    public RecomposeScopeOwner getOwner() {
        return RecomposeScopeOwner.INSTANCE;
    }

    @Override
    public Function2<? super Composer, ? super Integer, ?> block() {
        return block != null ? block : super.block();
    }
}
