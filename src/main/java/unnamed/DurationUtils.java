package unnamed;

/** Checks on Duration spans. */
public final class DurationUtils {
    private DurationUtils() {
    }

    /** Whether millis lies within the span, both ends included. */
    public static boolean a(Duration span, long millis) {
        return millis >= span.min && millis <= span.max;
    }
}
