package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Flips a flag through its setter (kind 0: the "advanced" header opens or closes the list). */
public final class oe3 implements Function0<Object> {
    public final Function1 onChange;
    public final boolean current;
    public final byte kind;

    public oe3(Function1 onChange, boolean current, byte kind) {
        this.onChange = onChange;
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onChange.invoke(!current);
        return Unit.INSTANCE;
    }
}
