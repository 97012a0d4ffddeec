/*
 * Message type with scale_ and a value_ slot chosen by valueCase_, which starts at 0.
 * dynamicMethod maps codes 1 to 6 to the byte 1, null, a MessageInfo over the default instance, a
 * fresh instance, a MessageBuilder and the default. Other codes give null.
 */
package unnamed;

public final class ScalarMessage extends LiteMessage {
  private static final ScalarMessage DEFAULT_INSTANCE;
  private float scale_;
  private Object value_;
  private int valueCase_;

  static {
    ScalarMessage scalarMessage = new ScalarMessage();
    DEFAULT_INSTANCE = scalarMessage;
    LiteMessage.registerDefaultInstance(ScalarMessage.class, scalarMessage);
  }

  @Override
  public final Object dynamicMethod(int method, LiteMessage params) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", "", ""};
        ScalarMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objArr);
      case 3:
        return new ScalarMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public ScalarMessage() {
    this.valueCase_ = 0;
  }
}
