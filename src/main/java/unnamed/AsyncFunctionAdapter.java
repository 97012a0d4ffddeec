package unnamed;

import kotlin.jvm.functions.Function1;

/** Adapts a function that returns a future into a chain step (kinds 6 and 7 of the camera start-up). */
public final class AsyncFunctionAdapter implements ValueMapper {
    public final Function1 function;
    public final byte kind;

    public AsyncFunctionAdapter(Function1 function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Future2 apply(Object input) {
        return (Future2) function.invoke(input);
    }
}
