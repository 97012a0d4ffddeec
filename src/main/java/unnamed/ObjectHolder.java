package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A reference box with compare-and-set (kotlinx.atomicfu's AtomicRef as the copies use it). */
public final class ObjectHolder {
    private static final AtomicReferenceFieldUpdater<ObjectHolder, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(ObjectHolder.class, Object.class, "value");

    public volatile Object value;

    /** Sets value to update only if it is still expect (by identity); true when it was set. */
    public boolean compareAndSet(Object expect, Object update) {
        return VALUE.compareAndSet(this, expect, update);
    }
}
