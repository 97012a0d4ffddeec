package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation extends Continuation3 {
    public Object result;
    public int labelBits;
    public Owner owner;
    public Codec codec;

    public SuspendResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of labelBits, then re-enters awaitFirst with this continuation and a
        // null first argument.
        this.labelBits |= Integer.MIN_VALUE;
        return ScanLoadingScreens.awaitFirst(null, this);
    }
}
