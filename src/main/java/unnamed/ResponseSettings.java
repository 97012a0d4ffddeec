/*
 * Lite message holding several sub-messages, an int count and a oneof-style pair, where zbe names
 * the active case and zbf holds its value. Setters store a field and raise its bit in zbd. The
 * boolean getters read zbf only when zbe matches their case and return false otherwise.
 */
package unnamed;

public final class ResponseSettings extends LiteMessage {
  private static final ResponseSettings DEFAULT_INSTANCE;
  private int zbd;
  private Object zbf;
  private LiteMessage zbg;
  private boolean zbh;
  private LiteMessage zbi;
  private LiteMessage zbj;
  private LiteMessage zbk;
  private int zbl;
  private int zbe = 0;
  /**
   * Starts at 2 as not yet known; the dispatch default case records 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  static {
    ResponseSettings defaultInstance = new ResponseSettings();
    DEFAULT_INSTANCE = defaultInstance;
    LiteMessage.registerDefaultInstance(ResponseSettings.class, defaultInstance);
  }

  public static MessageBuilder newBuilder() {
    // Code 5 maps to case 4, which builds a MessageBuilder on the default instance.
    return (MessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5, null);
  }

  public static void setDetails(ResponseSettings responseSettings, LiteMessage details) {
    responseSettings.zbj = details;
    // Bit 8 marks details as set; header uses bit 1, and hasStatus reads bit 32.
    responseSettings.zbd |= 8;
  }

  public static void setHeader(ResponseSettings responseSettings, LiteMessage header) {
    responseSettings.zbg = header;
    responseSettings.zbd |= 1;
  }

  @Override
  public final Object dynamicMethod(int method, LiteMessage arg) {
    switch (method - 1) {
      case 0: {
        return this.memoizedIsInitialized;
      }
      case 2: {
        Object[] objArr = new Object[] {"", "", "", "", "", "", "", "", ""};
        return new MessageInfo((LiteMessage) DEFAULT_INSTANCE, "",
          objArr);
      }
      case 3: {
        return new ResponseSettings();
      }
      case 4: {
        return new MessageBuilder(ResponseSettings.DEFAULT_INSTANCE);
      }
      case 5: {
        return (LiteMessage) DEFAULT_INSTANCE;
      }
      default: {
        // Reached for code 2 and for any unknown code. A null arg records not initialized;
        // anything else records initialized.
        this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
        return null;
      }
    }
  }

  public final int getCount() {
    return this.zbl;
  }

  public final boolean isEnabled() {
    // Example: with zbe 6, zbf is unboxed as the result. With zbe 5 only isPaused reads it, and
    // any other case gives false.
    return this.zbe == 6 ? (Boolean) this.zbf : false;
  }

  public final boolean isPaused() {
    return this.zbe == 5 ? (Boolean) this.zbf : false;
  }

  public final boolean hasStatus() {
    return (32 & this.zbd) != 0;
  }
}
