package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Scrolls by drag deltas (the scrolling logic of a scrollable): scroll hands the delta, along the
 * axis, to the consumer and keeps the total; source says where it came from (1: a drag).
 */
public final class ScrollFlingState {
    public final Function1 consumer;
    public float total;
    public int lastSource;

    public ScrollFlingState(Function1 consumer) {
        this.consumer = consumer;
    }

    public void scroll(long delta, int source) {
        float amount = Float.intBitsToFloat((int) (delta >> 32)) + Float.intBitsToFloat((int) delta);
        lastSource = source;
        Object used = consumer == null ? amount : consumer.invoke(amount);
        total += ((Number) used).floatValue();
    }
}
