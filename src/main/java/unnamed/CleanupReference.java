/*
 * Phantom reference that pairs a referent with a cleanup action and adds itself to the given set
 * when constructed.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {
    public final Set references;
    public final Cleanup action;

    public CleanupReference(Referent referent, ReferenceQueue queue, Set references, Cleanup action) {
        super(referent, queue);
        this.references = references;
        this.action = action;
        references.add(this);
    }
}
