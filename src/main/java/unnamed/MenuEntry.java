package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What a context menu item does when tapped (kind 0): its action, then the follow-up when there is one. */
public final class MenuEntry implements Function0<Object> {
    public final Function0 action;
    public final Function0 then;
    public final byte kind;

    public MenuEntry(Function0 action, Function0 then, byte kind) {
        this.action = action;
        this.then = then;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        if (then != null) {
            then.invoke();
        }
        return Unit.INSTANCE;
    }
}
