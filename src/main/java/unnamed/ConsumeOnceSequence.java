/*
 * Lets a sequence be iterated a single time: the first iterator() call takes the wrapped sequence
 * and clears the reference, and later calls report an error.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsumeOnceSequence implements SequenceSource {
    public final AtomicReference sequenceRef;

    public ConsumeOnceSequence(SequenceSource sequence) {
        this.sequenceRef = new AtomicReference<>(sequence);
    }

    @Override
    public final Iterator iterator() {
        // getAndSet makes the hand-off atomic, so among concurrent callers only one receives the
        // sequence.
        SequenceSource andSet = (SequenceSource) this.sequenceRef.getAndSet(null);
        if (andSet != null) {
            return andSet.iterator();
        }
        ErrorUtils.error("This sequence can be consumed only once.");
        return null;
    }
}
