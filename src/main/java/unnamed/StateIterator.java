/*
 * Base iterator that computes elements lazily through computeNext, tracked by a state byte: 0
 * means nothing computed, 1 a value held in nextValue, 2 exhausted, and 3 computing or failed.
 * hasNext and next call computeNext only from state 0 or 3, and next goes back to 0.
 */
package unnamed;

import java.util.Iterator;

public abstract class StateIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public byte state;
    public Object nextValue;
    
    @Override
    public final boolean hasNext() {
        switch (this.state) {
            case 0:
                this.state = (byte) 3;
                computeNext();
                // computeNext must set state to 1 with nextValue or to 2. If it throws, state
                // stays 3, and the next hasNext reports failure.
                return this.state == 1;
            case 1:
                return true;
            case 2:
                return false;
            default:
                Preconditions.illegalArgument("hasNext called when the iterator is in the FAILED state.");
                return false;
        }
    }
    
    @Override
    public final Object next() {
        if (this.state != 1) {
            if (this.state != 2) {
                this.state = (byte) 3;
                computeNext();
                if (this.state == 1) {
                    this.state = (byte) 0;
                    return this.nextValue;
                }
            }
            t81.b();
            return null;
        }
        this.state = (byte) 0;
        return this.nextValue;
    }
    
    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public abstract void computeNext();
}
