package unnamed;

/**
 * Registration runs once, when the class is first initialized, for example on first use of
 * INSTANCE.
 */
public final class DescriptorRegistry implements ye2 {
    public static final DescriptorRegistry INSTANCE = new DescriptorRegistry();

    static {
        // Ten nested Payload entries, bound with the indexes 2 to 10
        Registry.register(CoreUtils.entry(Payload.class, CoreUtils.bind(CoreUtils.entry(Payload.class, CoreUtils.bind(CoreUtils.entry(Payload.class, CoreUtils.bind(CoreUtils.entry(Payload.class, CoreUtils.bind(CoreUtils.entry(Payload.class, CoreUtils.bind(CoreUtils.entry(Payload.class, CoreUtils.bind(CoreUtils.entry(Payload.class, CoreUtils.bind(CoreUtils.entry(Payload.class, CoreUtils.bind(CoreUtils.entry(Payload.class, CoreUtils.bind(CoreUtils.entry(Payload.class, new Handle(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void a(Object player, Object item) {
        // Every call throws an exception built from player; item is never used.
        throw CoreUtils.unsupported(player);
    }
}
