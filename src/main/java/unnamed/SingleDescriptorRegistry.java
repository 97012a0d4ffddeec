package unnamed;

public final class SingleDescriptorRegistry implements ye2 {
    public static final SingleDescriptorRegistry INSTANCE = new SingleDescriptorRegistry();

    static {
        // One Payload entry wraps another, bound with the index 2.
        Registry.register(CoreUtils.entry(Payload.class, CoreUtils.bind(CoreUtils.entry(Payload.class, new Handle(1)), 2)));
    }

    @Override
    public final void a(Object player, Object item) {
        // Every call throws; item is never used.
        throw CoreUtils.unsupported(player);
    }
}
