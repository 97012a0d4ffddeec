package unnamed;

public final class ThrowingConsumer3 implements PairHandler {
   public static final ThrowingConsumer3 INSTANCE = new ThrowingConsumer3();

   static {
      // Runs once when the class loads, registering four Marker factories with priorities 1 to 4.
      Registry.install(Registry.register(Marker.class, Registry.withPriority(Registry.register(Marker.class, Registry.withPriority(Registry.register(Marker.class, Registry.withPriority(Registry.register(Marker.class, new PriorityFactory(1)), 2)), 3)), 4)));
   }

   @Override
   public final void fail(Object target, Object error) {
      // The error argument is ignored. Only target shapes the thrown failure.
      throw CoreUtils.failure(target);
   }
}
