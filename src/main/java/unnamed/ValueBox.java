package unnamed;

/** Holds one value, read back through the field. */
public final class ValueBox {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }
}
