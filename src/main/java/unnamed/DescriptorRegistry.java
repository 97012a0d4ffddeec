/*
 * Registers a chain of nested Payload bindings with Registry once, at class load. It exposes one
 * shared ValueSink instance whose accept never accepts a value.
 */
package unnamed;

public final class DescriptorRegistry implements ValueSink {
    public static final DescriptorRegistry INSTANCE = new DescriptorRegistry();

    static {
        // Ten nested Payload entries, bound with the indexes 2 to 10
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, new Handle(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
    }

    @Override
    public final void accept(Object player, Object item) {
        // Every call throws the failure that Failures.unexpected builds from the player argument;
        // no path returns normally.
        throw Failures.unexpected(player);
    }
}
