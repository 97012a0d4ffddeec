package unnamed;

public final class FailingConsumer implements PairConsumer {
   public static final FailingConsumer INSTANCE;

   public final void accept(Object t, Object u) {
      // Every call throws. The failure is built from the first argument, and the second is
      // ignored.
      throw CoreUtils.failure(t);
   }

   static {
      FailingConsumer instance = new FailingConsumer();
      INSTANCE = instance;
      Registry.register(CoreUtils.withTag(Payload.class, CoreUtils.withIndex(CoreUtils.withTag(Payload.class, CoreUtils.withIndex(CoreUtils.withTag(Payload.class, new Handle(1)), 2)), 3)));
   }
}
