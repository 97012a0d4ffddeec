/*
 * Makes the value on the first get() under the instance lock and returns that same value on every
 * later call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A value made on first get() and kept. */
public final class LazyRef {
    private Function0<?> initializer;
    private volatile Object value;
    private volatile boolean made;

    public LazyRef(Function0<?> initializer) {
        this.initializer = initializer;
    }

    public Object get() {
        if (!made) {
            synchronized (this) {
                if (!made) {
                    value = initializer.invoke();
                    initializer = null;
                    // Set after value, so a thread that reads made as true also sees the value.
                    made = true;
                }
            }
        }
        return value;
    }
}
