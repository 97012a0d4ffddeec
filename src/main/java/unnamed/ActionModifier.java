/*
 * Runs the stored action with each handled disposable, then disposes that disposable once the
 * action returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionModifier extends BaseSource implements DisposableHandler {
    public Function1 action;

    @Override
    public final void handle(Disposable disposable) {
        this.action.invoke(disposable);
        disposable.dispose();
    }
}
