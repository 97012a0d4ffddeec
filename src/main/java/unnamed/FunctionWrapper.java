package unnamed;

import kotlin.jvm.functions.Function1;

/** Turns a plain function into a chain step whose future already holds the function's result. */
public final class FunctionWrapper implements ValueMapper {
    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public Future2 apply(Object input) {
        return ProviderFuture.immediate(function.invoke(input));
    }
}
