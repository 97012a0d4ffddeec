package unnamed;

public final class ResponseSettings extends ww4 {
  private static final ResponseSettings DEFAULT_INSTANCE;
  private int zbd;
  private Object zbf;
  private fp4 zbg;
  private boolean zbh;
  private rq4 zbi;
  private iq4 zbj;
  private vo4 zbk;
  private int zbl;
  private int zbe = 0;
  private byte memoizedIsInitialized = 2;

  static {
    ResponseSettings defaultInstance = new ResponseSettings();
    DEFAULT_INSTANCE = defaultInstance;
    ww4.d(ResponseSettings.class, defaultInstance);
  }

  public static xn4 newBuilder() {
    return (xn4) DEFAULT_INSTANCE.k();
  }

  public static void setDetails(ResponseSettings responseSettings, iq4 details) {
    responseSettings.zbj = details;
    responseSettings.zbd |= 8;
  }

  public static void setHeader(ResponseSettings responseSettings, fp4 header) {
    responseSettings.zbg = header;
    responseSettings.zbd |= 1;
  }

  @Override
  public final Object i(int method, ww4 arg) {
    switch (method - 1) {
      case 0: {
        return this.memoizedIsInitialized;
      }
      case 2: {
        Object[] objArr = new Object[] {"", "", "", "", "", "", "", "", ""};
        return new tx4((ww4) DEFAULT_INSTANCE, "",
          objArr);
      }
      case 3: {
        return new ResponseSettings();
      }
      case 4: {
        return new xn4(ResponseSettings.DEFAULT_INSTANCE);
      }
      case 5: {
        return (ww4) DEFAULT_INSTANCE;
      }
      default: {
        this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
        return null;
      }
    }
  }

  public final int getCount() {
    return this.zbl;
  }

  public final boolean isEnabled() {
    return this.zbe == 6 ? (Boolean) this.zbf : false;
  }

  public final boolean isPaused() {
    return this.zbe == 5 ? (Boolean) this.zbf : false;
  }

  public final boolean hasStatus() {
    return (32 & this.zbd) != 0;
  }
}
