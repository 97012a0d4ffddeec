/*
 * Singleton ValueSink that rejects every value by throwing Failures.unexpected. Loading the class
 * registers a binding of Payload to Handle(1).
 */
package unnamed;

public final class ErrorThrowingHandler implements ValueSink {
  public static final ErrorThrowingHandler INSTANCE = new ErrorThrowingHandler();

  static {
    Registry.register(
        Registry.bind(
            Payload.class,
            new Handle(1)));
  }

  @Override
  public final void accept(Object t, Object u) {
    throw Failures.unexpected(t);
  }
}
