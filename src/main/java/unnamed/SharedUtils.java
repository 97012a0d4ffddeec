package unnamed;

/** String building the AutoValue-style toString methods end with. */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Appends the last value and the closing text to builder and returns the whole text. */
    public static String finishWith(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Ends a clipped draw: the canvas as it was saved; the size was not changed. */
    public static void restoreAfterDraw(TransportRuntime drawContext, long size) {
        drawContext.getTertiaryConfig().restore();
    }
}
