/*
 * Message type whose only field is the payload_ list. dynamicMethod maps codes 1 to 6 to the byte
 * 1, null, a MessageInfo over the default instance, a new instance, a ProtoMessageBuilder and the
 * default. Other codes give null.
 */
package unnamed;

public final class SubscriptionMessage extends LiteMessage {
  private static final SubscriptionMessage DEFAULT_INSTANCE;
  private java.util.List payload_;

  static {
    SubscriptionMessage subscriptionMessage = new SubscriptionMessage();
    DEFAULT_INSTANCE = subscriptionMessage;
    LiteMessage.registerDefaultInstance(SubscriptionMessage.class, subscriptionMessage);
  }

  public SubscriptionMessage() {
    // Starts as the shared immutable empty list, so adding to it directly throws
    // UnsupportedOperationException.
    this.payload_ = java.util.Collections.EMPTY_LIST;
  }

  @Override
  public final Object dynamicMethod(int method, LiteMessage params) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", LiteMessage.class};
        SubscriptionMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objArr);
      case 3:
        return new SubscriptionMessage();
      case 4:
        return new ProtoMessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
