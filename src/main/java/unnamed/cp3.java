/*
 * Computes a value on the first getValue call and returns that same value afterwards. A volatile
 * read gives the fast path, and a recheck under the lock covers the first call.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value made on first use by its initializer, once, under a lock (Kotlin's lazy). */
public final class cp3 implements Lazy<Object> {
    private static final Object UNSET = new Object();
    private Function0<?> initializer;
    private volatile Object value = UNSET;

    public cp3(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            if (value == UNSET) {
                // If the initializer throws, value stays UNSET and the initializer is kept, so the
                // next call tries again.
                value = initializer.invoke();
                // Dropped after success so the initializer, and whatever it holds, can be
                // collected.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        // Reading the value here never runs the initializer.
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
