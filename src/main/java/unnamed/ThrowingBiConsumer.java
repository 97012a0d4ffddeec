package unnamed;

public final class ThrowingBiConsumer implements ye2 {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        Class<e45> annotationType = e45.class;
        m25.e(m25.c(e45.class, m25.d(m25.c(annotationType, new w35(1)), 2)));
    }

    @Override
    public final void a(final Object o, final Object o2) {
        throw CoreUtils.i(o);
    }
}
