/*
 * A sink whose accept always throws the exception that Failures.unexpected builds from the target,
 * ignoring the error argument; loading the class also runs one nested Registry registration for
 * Marker.
 */
package unnamed;

public final class ThrowingConsumer3 implements ValueSink {
   public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

   static {
      Registry.register(Registry.bind(Marker.class, Registry.withIndex(Registry.bind(Marker.class, Registry.withIndex(Registry.bind(Marker.class, Registry.withIndex(Registry.bind(Marker.class, new Handle(1)), 2)), 3)), 4)));
   }

   @Override
   public final void accept(Object target, Object error) {
      throw Failures.unexpected(target);
   }
}
