package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens or closes a settings note by its fixed key: kind 4 "descriptors", 5 "shareUsage". */
public final class f03 implements Function0<Object> {
    public final MutableStateHolder keys;
    public final byte kind;

    public f03(MutableStateHolder keys, byte kind) {
        this.keys = keys;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        keys.toggle(kind == 4 ? "descriptors" : "shareUsage");
        return Unit.INSTANCE;
    }
}
