package unnamed;

public final class FlagMessage extends ww4 {
  private int zbd;
  private float zbe;
  private boolean zbf;
  private static final FlagMessage DEFAULT_INSTANCE;

  @Override
  public final Object i(int method, ww4 arg) {
    switch (method - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objArr = new Object[] {
          "", "", ""
        };
        return new tx4(DEFAULT_INSTANCE, "", objArr);
      }
      case 3: {
        return new FlagMessage();
      }
      case 4: {
        return new xl4(DEFAULT_INSTANCE);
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
    ww4.d(FlagMessage.class, defaultInstance);
  }
}
