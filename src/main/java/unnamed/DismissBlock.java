package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes an alert: clears the state that shows it (kind 9: the diagnostics screen's export failure). */
public final class DismissBlock implements Function0<Object> {
    public final LiveValue shown;
    public final byte kind;

    public DismissBlock(LiveValue shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
