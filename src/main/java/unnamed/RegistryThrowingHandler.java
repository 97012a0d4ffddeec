package unnamed;

public final class RegistryThrowingHandler implements ye2 {
    public static final RegistryThrowingHandler INSTANCE = new RegistryThrowingHandler();

    static {
        m25.e(m25.c(e45.class, m25.d(m25.c(e45.class, new w35(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw yx1.i(obj);
    }
}
