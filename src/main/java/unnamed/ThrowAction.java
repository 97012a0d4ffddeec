package unnamed;

public final class ThrowAction implements ye2 {
    public static final ThrowAction INSTANCE = new ThrowAction();

    static {
        Class<Payload> innerType = Payload.class;
        Class<Payload> middleType = Payload.class;
        // Runs once at class load, registering Handle(1) wrapped with indices 2 then 3.
        Registry.register(CoreUtils.typed(Payload.class, CoreUtils.indexed(CoreUtils.typed(middleType, CoreUtils.indexed(CoreUtils.typed(innerType, new Handle(1)), 2)), 3)));
    }

    @Override
    public final void a(Object t, Object u) {
        // Never returns normally.
        throw CoreUtils.newError(t);
    }
}
