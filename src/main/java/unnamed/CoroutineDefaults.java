package unnamed;

public abstract class CoroutineDefaults {
    public static final me1 DEFAULT_CONTEXT;

    static {
        // Reading this field makes sure mq0 is initialized first.
        wl0 defaultDispatcher = mq0.a;
        DEFAULT_CONTEXT = o42.a;
    }
}
