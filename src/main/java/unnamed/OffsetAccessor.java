package unnamed;

/** Reads a current scroll offset (a Float) through its supplier. */
public final class OffsetAccessor {
    public final UnitAction supplier;

    public OffsetAccessor(UnitAction supplier) {
        this.supplier = supplier;
    }

    public float value() {
        return ((Number) supplier.run()).floatValue();
    }
}
