package unnamed;

public final class ErrorThrowingHandler implements ye2 {
  public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

  static {
    Registry.register(
        Registry.entry(
            e45.class,
            new w35(1)));
  }

  @Override
  public final void a(Object t, Object u) {
    throw CoreUtils.asThrowable(t);
  }
}
