package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Flag setters screens remember, by kind: 1 opens the clear-session dialog, 2 closes it; 3 opens
 * a settings choice menu, 4 closes it; 6 asks to reset the settings, 7 drops the question.
 */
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
            case 3:
            case 6:
                flag.setValue(Boolean.TRUE);
                break;
            case 2:
            case 4:
            case 7:
                flag.setValue(Boolean.FALSE);
                break;
            default:
                throw new IllegalStateException("flag action of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
