/*
 * Message type with the fields count_, flags_, mode_ and scale_, registered as a default instance
 * when the class loads. dynamicMethod maps codes 1 to 6 to these results: the byte 1, null, a
 * MessageInfo over the default instance, a fresh instance, a MessageBuilder on the default, and
 * the default itself. Other codes yield null.
 */
package unnamed;

public final class ConfigMessage extends LiteMessage {
  private static final ConfigMessage DEFAULT_INSTANCE;
  private int count_;
  private int flags_;
  private ModeKind mode_;
  private float scale_;

  static {
    ConfigMessage configMessage = new ConfigMessage();
    DEFAULT_INSTANCE = configMessage;
    LiteMessage.registerDefaultInstance(ConfigMessage.class, configMessage);
  }

  public ConfigMessage() {
    // mode_ is the only field given a start value other than the Java default.
    this.mode_ = ModeKind.DEFAULT;
  }

  @Override
  public final Object dynamicMethod(int method, LiteMessage params) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf((byte) 1);
      case 1:
        return null;
      case 2:
        Object[] objArr = {"", "", "", ""};
        ConfigMessage defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfo(defaultInstance, "", objArr);
      case 3:
        return new ConfigMessage();
      case 4:
        return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }
}
