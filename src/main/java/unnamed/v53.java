package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of an AnimatedVisibility (kind 1): runs the wrapped composable lambda inside the visibility scope. */
public final class v53 implements Function3<Object, Object, Object, Object> {
    public final xb0 content;
    public final byte kind;

    public v53(xb0 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ((Integer) changed).getClass();
        content.invoke(composer, 0);
        return Unit.INSTANCE;
    }
}
