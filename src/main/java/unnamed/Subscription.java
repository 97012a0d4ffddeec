package unnamed;

/** One listener registered for one value; removed from its list to stop listening. */
public final class Subscription {
    public final Object listener;
    public final Object value;

    public Subscription(Object listener, Object value) {
        this.listener = listener;
        this.value = value;
    }
}
