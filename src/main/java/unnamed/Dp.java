package unnamed;

/** A size in dp (wr0) under the name its callers use. */
public class Dp extends wr0 {
    public Dp(float value) {
        super(value);
    }

    /** Dp equality: the same float (NaN equals NaN). */
    public static boolean areEqual(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    /** A dp value as text, e.g. "8.0.dp"; NaN reads "Dp.Unspecified". */
    public static String format(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
