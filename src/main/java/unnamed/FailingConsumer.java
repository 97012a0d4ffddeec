/*
 * Singleton ValueSink whose accept always throws what Failures.unexpected builds from its first
 * argument; class loading also registers a Payload binding.
 */
package unnamed;

public final class FailingConsumer implements ValueSink {
   public static final FailingConsumer INSTANCE;

   public final void accept(Object t, Object u) {
      throw Failures.unexpected(t);
   }

   static {
      FailingConsumer instance = new FailingConsumer();
      INSTANCE = instance;
      Registry.register(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, Registry.withIndex(Registry.bind(Payload.class, new Handle(1)), 2)), 3)));
   }
}
