package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The effect a find's sheet (kinds 1 and 3) or page (kind 2) runs when its find is no longer in the
 * session (removed, undone away, or the session cleared): closes the sheet, or goes back (one
 * merged suspend lambda in the first commit; the continuation slot is unused).
 */
public final class PanelEffect implements Function2<Object, Object, Object> {
    public final Function0 close;
    public final Object completion;
    public final byte kind;

    public PanelEffect(Function0 close, Object completion, byte kind) {
        this.close = close;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        close.invoke();
        return Unit.INSTANCE;
    }
}
