/*
 * A composable body invoked with a Composer and a changed-flags int. It ignores the passed int and
 * forwards the captured scope, functions and item to StateLayout.content.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class RecomposeLambda extends Lambda implements Function2 {
    public final SharedState scope;
    public final Function1 state;
    public final Function1 stateHolder;
    public final ComposableLambda item;
    public final int id;

    public RecomposeLambda(SharedState scope, Function1 state, Function1 stateHolder, ComposableLambda item, int id) {
        super(2);
        this.scope = scope;
        this.state = state;
        this.stateHolder = stateHolder;
        this.item = item;
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit of id is set before the value goes through
        // RecomposeScopeImplKt.updateChangedFlags, so an id of 4 is passed as 5.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.id | 1);
        StateLayout.content(this.scope, this.state, this.stateHolder, this.item, composer, i);
        return Unit.INSTANCE;
    }
}
