package unnamed;

/** TextAlign under its minified name: a value class over its int (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end). */
public final class zr3 extends Number {
    public final int a;

    public zr3(int value) {
        this.a = value;
    }

    @Override
    public int intValue() {
        return a;
    }

    @Override
    public long longValue() {
        return a;
    }

    @Override
    public float floatValue() {
        return a;
    }

    @Override
    public double doubleValue() {
        return a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof zr3 && ((zr3) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
