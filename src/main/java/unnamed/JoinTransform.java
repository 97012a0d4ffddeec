package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** How joinToString writes each item. Kind 1: a CPU frequency in kHz as GHz, e.g. 2400000 as "2.4 GHz". */
public final class JoinTransform implements Function1<Object, Object> {
    public final byte kind;

    public JoinTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 1) {
            return String.format(Locale.ROOT, "%.1f GHz", ((Number) item).longValue() / 1e6);
        }
        return String.valueOf(item);
    }
}
