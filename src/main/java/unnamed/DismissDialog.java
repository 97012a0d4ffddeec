package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes a dialog by clearing the flag state that shows it (kind 23 of a merged lambda in the first commit). */
public final class DismissDialog implements Function0<Object> {
    public final LiveValue shown;
    public final byte kind;

    public DismissDialog(LiveValue shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
