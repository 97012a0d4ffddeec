package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Flag setters the Scans list remembers, by kind: 1 opens the clear-session dialog, 2 closes it. */
public final class c63 implements Function0<Object> {
    private final ab2 flag;
    private final byte kind;

    public c63(ab2 flag, byte kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                flag.setValue(Boolean.TRUE);
                break;
            case 2:
                flag.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("flag action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
