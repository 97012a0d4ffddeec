package unnamed;

/** Modifier.background(color, shape) under its minified holder (see Backgrounds). */
public final class n52 {
    private n52() {
    }

    public static ModifierChain a(UiModifier modifier, long color, UiShape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** A number rounded to the nearest int (roundToInt); NaN is refused. */
    public static int c(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(value)));
    }
}
