/*
 * Predicate over two exit states that returns true only when both are PostExit and the owner's
 * state is not active; every other pair gives false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PostExitPredicate extends ComposeBase implements Function2 {
    public final BoxOwner owner;

    public PostExitPredicate(BoxOwner boxOwner) {
        super(2);
        this.owner = boxOwner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ExitState from = (ExitState) obj;
        ExitState to = (ExitState) obj2;
        if (from != ExitState.PostExit || to != ExitState.PostExit) {
            return Boolean.FALSE;
        }
        return Boolean.valueOf(!this.owner.state.active);
    }
}
