package unnamed;

/**
 * A provider that asks its source once and keeps the answer (a double-checked lazy value): every
 * get after the first gives the same instance.
 */
public final class CachedProvider {
    private static final Object UNSET = new Object();
    private final Host source;
    private volatile Object value = UNSET;

    public CachedProvider(Host source) {
        this.source = source;
    }

    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = source.get();
                    value = result;
                }
            }
        }
        return result;
    }
}
