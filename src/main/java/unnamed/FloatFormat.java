package unnamed;

/** Formats a float as Compose's geometry toString does (toStringAsFixed(1)): one decimal. */
public final class FloatFormat {
    private FloatFormat() {
    }

    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        float rounded = Math.round(value * 10.0f) / 10.0f;
        return String.valueOf(rounded);
    }
}
