/*
 * Registers two nested Payload bindings, the outer one with index 2, at class load, and exposes
 * one shared throwing ValueSink.
 */
package unnamed;

public final class SingleDescriptorRegistry implements ValueSink {
    public static final SingleDescriptorRegistry INSTANCE = new SingleDescriptorRegistry();

    static {
        Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, new Handle(1)), 2)));
    }

    @Override
    public final void accept(Object player, Object item) {
        throw Failures.unexpected(player);
    }
}
