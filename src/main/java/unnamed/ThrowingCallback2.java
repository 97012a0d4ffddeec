package unnamed;

public final class ThrowingCallback2 implements ye2 {
    public static final ThrowingCallback2 INSTANCE = new ThrowingCallback2();

    static {
        Class<d05> cls = d05.class;
        m25.e(yx1.u(cls, yx1.w(yx1.u(cls, yx1.w(yx1.u(cls, new sz4(1)), 2)), 3)));
    }

    /**
     * Never returns normally: every call throws whatever yx1.i builds from the first argument. The
     * second argument is ignored.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        throw yx1.i(obj);
    }
}
