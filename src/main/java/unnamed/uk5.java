package unnamed;

/** Range helpers under their minified holder: b is coerceIn. */
public final class uk5 {
    private uk5() {
    }

    public static float b(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
