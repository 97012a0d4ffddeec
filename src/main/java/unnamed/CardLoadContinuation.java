/*
 * Holds the saved locals of a suspended CardLoading.load call between resumptions. invokeSuspend
 * stores the resumed value, sets the sign bit of label, and re-enters load with null arguments and
 * this object as the continuation.
 */
package unnamed;

public final class CardLoadContinuation extends Continuation3 {
    public float rowsWidthPx;
    public DensityScope state;
    public int label;
    public LoadRequest request;
    public LoadSession session;
    public CardStore store;
    public int index;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CardLoading.load(null, null, null, this);
    }

    public CardLoadContinuation(mg0 continuation) {
        super(continuation);
    }
}
