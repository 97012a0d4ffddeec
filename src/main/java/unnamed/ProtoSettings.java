/*
 * Lite message with three int fields and a string field. Its dispatch method returns
 * initialization status, schema info, new instances, builders or the shared default instance.
 */
package unnamed;

public final class ProtoSettings extends LiteMessage {
  private int zbd;
  private int zbe;
  private int zbf;
  private String zbg = "";
  private static final ProtoSettings DEFAULT_INSTANCE;

  @Override
  public final Object dynamicMethod(int method, LiteMessage arg) {
    // Codes are taken as method minus one. Code 1 reports initialized, 3 gives schema info, 4 a
    // new message, 5 a builder and 6 the default; other codes give null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objArr = new Object[] {
          "",
          "",
          "",
          "",
        };
        return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
      }
      case 3: {
        return new ProtoSettings();
      }
      case 4: {
        return new MessageBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        return null;
      }
    }
  }

  static {
    ProtoSettings defaultInstance = new ProtoSettings();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(ProtoSettings.class, defaultInstance);
  }
}
