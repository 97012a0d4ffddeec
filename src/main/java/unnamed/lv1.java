package unnamed;

import kotlin.jvm.functions.Function1;

/** Selectors by kind: 4 is a listed printing's release date ("yyyy-mm-dd", so it sorts as text). */
public final class lv1 implements Function1<Object, Object> {
    private final byte kind;

    public lv1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind != 4) {
            throw new IllegalStateException("selector of kind " + kind);
        }
        return ((CardPrinting) item).printing.released;
    }
}
