package unnamed;

/** A brush of one colour (SolidColor) under its minified name. */
public final class oi3 {
    public final long value;

    public oi3(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof oi3 && ((oi3) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
