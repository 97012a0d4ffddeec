/*
 * Registers a chain of nested Item bindings with Registry once, when the class is first loaded,
 * and exposes one shared instance as a ValueSink.
 */
package unnamed;

public final class AlternateDescriptorRegistry implements ValueSink {
    public static final AlternateDescriptorRegistry INSTANCE = new AlternateDescriptorRegistry();

    static {
        // Eight nested Item entries, bound with the indexes 2 to 8
        Registry.register(Registry.bind(Item.class, Registry.withIndex(Registry.bind(Item.class, Registry.withIndex(Registry.bind(Item.class, Registry.withIndex(Registry.bind(Item.class, Registry.withIndex(Registry.bind(Item.class, Registry.withIndex(Registry.bind(Item.class, Registry.withIndex(Registry.bind(Item.class, Registry.withIndex(Registry.bind(Item.class, new Handle(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)));
    }

    /**
     * Every call throws the failure that Failures.unexpected builds from the player argument, so
     * this sink never accepts a value.
     */
    @Override
    public final void accept(Object player, Object item) {
        throw Failures.unexpected(player);
    }
}
