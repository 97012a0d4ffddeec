package unnamed;

/** A frame clock (MonotonicFrameClock) under its minified name; the app's UiFrameClock is one. */
public interface rc {
}
