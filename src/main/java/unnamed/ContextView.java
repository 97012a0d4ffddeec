/*
 * Presents any coroutine context as mh0: of passes back a context that already implements mh0 and
 * wraps any other, and the wrapper forwards every call to the context it holds.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A coroutine context seen under its minified interface (mh0): every call goes to the context it wraps. */
public final class ContextView implements mh0 {
    public final CoroutineContext context;

    public ContextView(CoroutineContext context) {
        this.context = context;
    }

    public static mh0 of(CoroutineContext context) {
        // A context that is already mh0, such as a ContextView, comes back itself, so repeated
        // calls never stack wrappers.
        return context instanceof mh0 ? (mh0) context : new ContextView(context);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
