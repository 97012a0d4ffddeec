/*
 * Holds at most one of three values in value_, with valueCase_ telling which: 0 for none, 1 for
 * FirstValue, 2 for SecondValue, 3 for ThirdValue. Each getter returns value_ only when the case
 * matches, and otherwise returns that type's default instance. dispatch answers numbered requests
 * from MessageBase: the memo byte, message info, a new instance, a builder or the shared default.
 */
package unnamed;

public final class ChoiceMessage extends MessageBase {
  private static final ChoiceMessage DEFAULT_INSTANCE;
  /**
   * Starts at 2. Code 1 in dispatch reads it, and the default branch overwrites it.
   */
  private byte memoizedIsInitialized;
  private Object value_;
  private int valueCase_;

  static {
    ChoiceMessage choiceMessage = new ChoiceMessage();
    DEFAULT_INSTANCE = choiceMessage;
    MessageBase.registerDefault(ChoiceMessage.class, choiceMessage);
  }

  public ChoiceMessage() {
    this.valueCase_ = 0;
    this.memoizedIsInitialized = (byte) 2;
  }

  public static ChoiceMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dispatch(int method, MessageBase params) {
    switch (method - 1) {
      case 0:
        return Byte.valueOf(this.memoizedIsInitialized);
      case 2:
        Object[] objArr = {"", "", FirstValue.class, SecondValue.class, ThirdValue.class};
        ChoiceMessage defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objArr);
      case 3:
        return new ChoiceMessage();
      case 4:
        return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Code 2 and any code outside 1 to 6 land here. They store 0 when params is null and 1
        // otherwise.
        this.memoizedIsInitialized = params == null ? (byte) 0 : (byte) 1;
        return null;
    }
  }

  public final boolean isFirst() {
    return this.valueCase_ == 1;
  }

  public final ThirdValue getThird() {
    if (this.valueCase_ == 3) {
      return (ThirdValue) this.value_;
    }
    return ThirdValue.defaultInstance();
  }

  public final SecondValue getSecond() {
    if (this.valueCase_ == 2) {
      return (SecondValue) this.value_;
    }
    return SecondValue.defaultInstance();
  }

  public final FirstValue getFirst() {
    if (this.valueCase_ == 1) {
      return (FirstValue) this.value_;
    }
    return FirstValue.defaultInstance();
  }

  public final boolean isThird() {
    return this.valueCase_ == 3;
  }
}
