/*
 * Evaluator built from two functions. resolve applies the mapper to the source, and evaluate
 * applies the combiner to the scope and value. Each returns the function's result unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PairedFunctionMapper implements Evaluator {

    public final Function2 combiner;
    public final Function1 mapper;

    public PairedFunctionMapper(Function1 mapper, Function2 combiner) {
        this.combiner = combiner;
        this.mapper = mapper;
    }

    @Override
    public final Object resolve(Object source) {
        return mapper.invoke(source);
    }

    @Override
    public final Object evaluate(Scope scope, Object value) {
        return (Object) combiner.invoke(scope, value);
    }
}
