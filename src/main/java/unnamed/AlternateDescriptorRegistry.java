package unnamed;

/**
 * Entries are registered once, when the class is first initialized.
 */
public final class AlternateDescriptorRegistry implements ye2 {
    public static final AlternateDescriptorRegistry INSTANCE = new AlternateDescriptorRegistry();

    static {
        // Eight nested Item entries, bound with the indexes 2 to 8
        Registry.register(Registry.entry(Item.class, Registry.bind(Registry.entry(Item.class, Registry.bind(Registry.entry(Item.class, Registry.bind(Registry.entry(Item.class, Registry.bind(Registry.entry(Item.class, Registry.bind(Registry.entry(Item.class, Registry.bind(Registry.entry(Item.class, Registry.bind(Registry.entry(Item.class, new Marker(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    @Override
    public final void a(Object player, Object item) {
        // Every call throws; item is never used.
        throw CoreUtils.unsupported(player);
    }
}
