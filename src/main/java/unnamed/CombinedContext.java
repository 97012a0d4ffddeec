/*
 * Keeps a coroutine context of several elements as a chain, each link holding one element over the
 * older rest, down to a tail that is not a CombinedContext. get walks the chain in a loop rather
 * than recursing, and minusKey rebuilds only the links above the element it removes. equals
 * compares sizes first and then looks up each of this chain's elements in the other, so the order
 * of elements does not matter. hashCode sums the element hashes in the same way.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine context of several elements: element on the right of left. Lookups look at element
 * first, then into left; fold goes left first, so element comes last (it is the newest).
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        this.element = element;
        this.left = left;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        CombinedContext cur = this;
        while (true) {
            if (ContextKeys.matches(cur.element, key)) {
                return (E) cur.element;
            }
            CoroutineContext next = cur.left;
            if (next instanceof CombinedContext) {
                cur = (CombinedContext) next;
            } else if (next instanceof CoroutineContext.Element && key == ContextKeys.INTERCEPTOR) {
                return ContextKeys.matches((CoroutineContext.Element) next, key) ? (E) next : null;
            } else {
                return next.get(key);
            }
        }
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        if (ContextKeys.matches(element, key)) {
            return left;
        }
        CoroutineContext newLeft = left instanceof CoroutineContext.Element && key == ContextKeys.INTERCEPTOR
                ? (ContextKeys.matches((CoroutineContext.Element) left, key) ? EmptyCoroutineContext.INSTANCE : left)
                : left.minusKey(key);
        // An unchanged left means the key was not found, so the same instance is returned and
        // nothing is allocated.
        if (newLeft == left) {
            return this;
        }
        // When the removal empties left, the remaining element stands alone. For example, [a, b]
        // minus b's key gives a.
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return new CombinedContext(element, newLeft);
    }

    /**
     * Counts this element and the tail as 2, then adds one for each further link: a chain over
     * CombinedContext(e2, e3) gives 3. This treats the tail as a single element.
     */
    private int size() {
        int n = 2;
        for (CoroutineContext c = left; c instanceof CombinedContext; c = ((CombinedContext) c).left) {
            n++;
        }
        return n;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With equal sizes, finding each of this chain's elements in the other is enough to prove
        // equality both ways.
        if (!(other instanceof CombinedContext) || ((CombinedContext) other).size() != size()) {
            return false;
        }
        CombinedContext that = (CombinedContext) other;
        for (CoroutineContext c = this; ; ) {
            if (c instanceof CombinedContext) {
                CoroutineContext.Element e = ((CombinedContext) c).element;
                if (!e.equals(that.get(e.getKey()))) {
                    return false;
                }
                c = ((CombinedContext) c).left;
            } else {
                // The tail is cast to an Element, so this relies on the chain ending in a single
                // element.
                CoroutineContext.Element e = (CoroutineContext.Element) c;
                return e.equals(that.get(e.getKey()));
            }
        }
    }

    @Override
    public int hashCode() {
        // The sum comes out the same for any order of elements, which matches equals.
        return left.hashCode() + element.hashCode();
    }

    /** The elements, oldest first, joined with ", ". */
    @Override
    public String toString() {
        return "[" + fold("", (Function2<String, CoroutineContext.Element, String>) (text, e) -> text.isEmpty() ? e.toString() : text + ", " + e) + "]";
    }
}
