package unnamed;

/**
 * A float value (a size in dp); NaN stands for unspecified.
 */
public class wr0 {
    public final float value;

    public wr0(float value) {
        this.value = value;
    }

    /** Compares two such values as floats. */
    public static int a(float first, float second) {
        return Float.compare(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof wr0 && Float.compare(((wr0) other).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
