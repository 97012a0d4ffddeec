/*
 * Resource wrapper whose close behaviour depends on which constructor built it.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedCloseable extends AbstractResource {
    // Mode 0 holds a weak reference to the owner; mode 1 holds a flag that makes close run once.
    public final byte mode;
    public final Object guard;

    public GuardedCloseable(Resource resource, Owner scopeWeakReference) {
        mode = 0;
        super(resource);
        guard = new WeakReference<>(scopeWeakReference);
        // The cleanup action receives this wrapper. The owner is held only weakly, so this object
        // does not keep it reachable.
        addCleanup(new CleanupAction(this, (byte) 0));
    }

    public GuardedCloseable(Resource resource) {
        mode = 1;
        super(resource);
        guard = new AtomicBoolean(false);
    }

    @Override
    public void close() {
        switch (mode) {
            case 0:
                super.close();
                return;
            case 1:
                AtomicBoolean closed = (AtomicBoolean) guard;
                boolean was = closed.getAndSet(true);
                // getAndSet is atomic, so only the first close call, from whichever thread,
                // reaches super.close().
                if (!was) {
                    super.close();
                }
                return;
        }
    }
}
