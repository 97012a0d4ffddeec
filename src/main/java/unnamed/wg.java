package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Effects by kind: 17 gives the search field the focus once the catalogue search shows. */
public final class wg implements Function2<Object, Object, Object> {
    private final Object target;
    private final byte kind;

    public wg(Object target, mg0 completion, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (kind != 17) {
            throw new IllegalStateException("effect of kind " + kind);
        }
        ((d61) target).requestFocus();
        return Unit.INSTANCE;
    }
}
