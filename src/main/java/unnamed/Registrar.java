package unnamed;

public final class Registrar implements ye2 {
    public static final Registrar INSTANCE = new Registrar();

    static {
        // Runs once at class initialization. Handle(1) is wrapped in binds of Payload.class with
        // orders 2, 3 and 4.
        Registry.register(CoreUtils.bind(Payload.class, CoreUtils.withOrder(CoreUtils.bind(
                Payload.class, CoreUtils.withOrder(CoreUtils.bind(
                        Payload.class, CoreUtils.withOrder(CoreUtils.bind(
                        Payload.class, new Handle(1)), 2)), 3)), 4)));
    }

    @Override
    public final void reject(Object value, Object receiver) {
        // Always throws; no value is ever accepted.
        throw CoreUtils.unsupported(value);
    }
}
