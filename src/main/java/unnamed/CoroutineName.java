/*
 * Labels a coroutine context with a string name. Every instance is built with the single shared
 * KEY, so adding one to a context replaces any earlier name. Equality, hash and string form depend
 * only on the name.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class CoroutineName extends AbstractCoroutineContextElement {
    public static final CoroutineContext.Key<CoroutineName> KEY = new CoroutineContext.Key<CoroutineName>() {
    };
    /**
     * Must be non-null, because equals and hashCode call methods on it.
     */
    public final String name;

    public CoroutineName(String name) {
        super(KEY);
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CoroutineName) {
                String otherName = ((CoroutineName) other).name;
                if (name.equals(otherName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return "CoroutineName(" + name + ")";
    }
}
