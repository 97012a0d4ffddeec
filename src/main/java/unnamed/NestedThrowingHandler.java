package unnamed;

public final class NestedThrowingHandler implements ye2 {
    public static final NestedThrowingHandler INSTANCE = new NestedThrowingHandler();

    static {
        m25.e(m25.c(e45.class,
                m25.d(m25.c(e45.class, m25.d(m25.c(e45.class, m25.d(m25.c(e45.class, m25.d(m25.c(e45.class, new w35(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw yx1.i(obj);
    }
}
