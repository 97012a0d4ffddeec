/*
 * Lite message with name and value strings and a nested signature message, whose default instance
 * is registered once when the class loads. dynamicMethod answers by number: 1 returns the memoized
 * initialized byte, 3 the message info, 4 a new instance, 5 a builder and 6 the shared default.
 * Any other number stores 1 when arg is non-null and 0 when it is null.
 */
package unnamed;

public final class LiteRtSignatureMessage extends LiteMessage {
   private static final LiteRtSignatureMessage DEFAULT_INSTANCE;
   private byte memoizedIsInitialized;
   private int bitField0;
   private LiteMessage signature;
   private String name;
   private String value;

   public LiteRtSignatureMessage() {
      this.memoizedIsInitialized = 2;
      this.name = "";
      this.value = "";
   }

   static {
      LiteRtSignatureMessage defaultInstance = new LiteRtSignatureMessage();
      DEFAULT_INSTANCE = defaultInstance;
      LiteMessage.registerDefaultInstance(LiteRtSignatureMessage.class, defaultInstance);
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage arg) {
      switch (method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      case 2:
         Object[] objects = new Object[]{"", "", "", ""};
         return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new LiteRtSignatureMessage();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
         return null;
      }
   }
}
