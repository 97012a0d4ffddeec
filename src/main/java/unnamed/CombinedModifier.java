/*
 * Chains two modifiers so that fold visits every element of outer before any of inner. all stops
 * at outer once it finds a failing element. toString builds its text through that same fold.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two modifiers chained, outer then inner. (The first commit's ComposedTransform is the same
 * thing but needs ComposeLambdaDispatcher, which does not compile yet, for its toString.)
 */
public final class CombinedModifier implements ModifierChain {
    public final ModifierChain outer;
    public final ModifierChain inner;

    public CombinedModifier(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return inner.fold(operation, outer.fold(operation, initial));
    }

    @Override
    public boolean all(Function1 predicate) {
        return outer.all(predicate) && inner.all(predicate);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedModifier && ((CombinedModifier) o).outer.equals(outer) && ((CombinedModifier) o).inner.equals(inner);
    }

    @Override
    public int hashCode() {
        // Weighting inner by 31 makes swapped pairs hash differently, which fits an equals that
        // depends on order.
        return outer.hashCode() + 31 * inner.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        // The fold's accumulator is ignored and the StringBuilder collects the text. A length
        // above 1 means an element has already been written, so a separator is needed.
        fold((Function2<Object, Object, Object>) (acc, e) -> {
            if (sb.length() > 1) {
                sb.append(", ");
            }
            return sb.append(e);
        }, null);
        return sb.append("]").toString();
    }
}
