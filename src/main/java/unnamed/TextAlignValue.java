package unnamed;

/**
 * A text alignment (TextAlign) by its value: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
 * It is a Number, so the text composable reads it as one (TextAligns.value).
 */
public class TextAlignValue extends Number {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        return value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlignValue && ((TextAlignValue) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
