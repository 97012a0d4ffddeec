/*
 * A ValueSink whose accept always throws Failures.unexpected(o). Class initialisation registers a
 * nested Payload binding built around Handle(1) with indexes 2 and 3.
 */
package unnamed;

public final class ThrowingConsumer2 implements ValueSink {
	public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

	static {
		Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, new Handle(1)), 2)), 3)));
	}

	@Override
	public final void accept(Object o, Object o1) {
		throw Failures.unexpected(o);
	}
}
