/*
 * Computes the value on the first getValue() and returns it on every later call; isInitialized and
 * toString read it without locking.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A value computed once, on first use, under a lock; the initializer is dropped afterwards.
 */
public class LazyValue implements Lazy<Object>, Lazy2 {
    /**
     * A private marker for no value yet, so a null result still counts as computed.
     */
    private static final Object UNSET = new Object();
    private Function0<?> initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = this.value;
        if (current != UNSET) {
            return current;
        }
        synchronized (this) {
            // Checked again under the lock because another thread may have computed the value
            // after the unlocked read.
            if (this.value == UNSET) {
                this.value = this.initializer.invoke();
                this.initializer = null;
            }
            return this.value;
        }
    }

    @Override
    public boolean isInitialized() {
        return this.value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(this.value) : "Lazy value not initialized yet.";
    }
}
