package unnamed;

/** TextAlign under the name the vibration page makes it by: a value class over its int (3 is center). */
public final class TextAlignment extends Number {
    public final int value;

    public TextAlignment(int value) {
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
}
