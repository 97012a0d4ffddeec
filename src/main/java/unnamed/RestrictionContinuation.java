/*
 * Continuation for DataStoreUpdater.updateData. Its fields keep values across suspension points,
 * and on resumption it records the result and calls updateData again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestrictionContinuation extends ContinuationImpl {
    public Object result;
    public final DataStoreUpdater owner;
    public int label;
    public Object savedFifth;
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Owner savedFourth;

    public RestrictionContinuation(DataStoreUpdater updater, Continuation completion) {
        super(completion);
        this.owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the following updateData call as a resumption, while
        // the low bits keep the state number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateData(null, this);
    }
}
