package unnamed;

public final class SubscriptionMessage extends MessageBase {
  private static final SubscriptionMessage DEFAULT_INSTANCE;
  private PayloadType payload_;

  static {
    SubscriptionMessage subscriptionMessage = new SubscriptionMessage();
    DEFAULT_INSTANCE = subscriptionMessage;
    MessageBase.registerDefault(SubscriptionMessage.class, subscriptionMessage);
  }

  public SubscriptionMessage() {
    this.payload_ = PayloadTypes.EMPTY;
  }

  @Override
  public final Object dispatch(int method, MessageBase params) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", SubscriptionEntry.class};
        SubscriptionMessage defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objArr);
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
