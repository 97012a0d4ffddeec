/*
 * Lite message with an int, a float and a boolean field. Its dispatch method serves initialization
 * status, schema info, new instances, builders and the shared default instance.
 */
package unnamed;

public final class FlagMessage extends LiteMessage {
  private int zbd;
  private float zbe;
  private boolean zbf;
  private static final FlagMessage DEFAULT_INSTANCE;

  @Override
  public final Object dynamicMethod(int method, LiteMessage arg) {
    // Dispatch is on method minus one. Code 1 returns initialized, 3 the schema info, 4 a new
    // instance, 5 a builder and 6 the default instance; 2 and unknown codes return null.
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objArr = new Object[] {
          "", "", ""
        };
        return new MessageInfo(DEFAULT_INSTANCE, "", objArr);
      }
      case 3: {
        return new FlagMessage();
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
    FlagMessage defaultInstance = new FlagMessage();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(FlagMessage.class, defaultInstance);
  }
}
