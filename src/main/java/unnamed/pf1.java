package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 24: the catalogue search's submit: the results already follow the text, so it only hides the keyboard. */
public final class pf1 implements Function0<Object> {
    private final w51 keyboard;
    private final byte kind;

    public pf1(w51 keyboard, byte kind) {
        this.keyboard = keyboard;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 24) {
            throw new IllegalStateException("action of kind " + kind);
        }
        w51.a(keyboard);
        return Unit.INSTANCE;
    }
}
