package unnamed;

public final class ThrowingReceiver implements ye2 {
    public static final ThrowingReceiver INSTANCE = new ThrowingReceiver();

    static {
        m25.e(m25.c(e45.class, m25.d(m25.c(e45.class, m25.d(m25.c(e45.class, new w35(1)), 2)), 3)));
    }

    @Override
    public final void a(Object o, Object o1) {
        // Always throws the failure built from the first argument. The second argument is ignored.
        throw CoreUtils.toFailure(o);
    }
}
