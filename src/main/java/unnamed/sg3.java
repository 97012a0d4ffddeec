package unnamed;

/**
 * SizeElement as the decompiled code builds it, in Compose's argument order (minWidth, minHeight,
 * maxWidth, maxHeight, enforceIncoming) with a defaults mask: bit 0 leaves minWidth unset, bit 1
 * minHeight, bit 2 maxWidth, bit 3 maxHeight. Measuring is SizeElement's.
 */
public final class sg3 implements x72, MeasureModifier {
    public final SizeElement size;

    public sg3(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming, int defaults) {
        this.size = new SizeElement((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 4) != 0 ? Float.NaN : maxWidth,
                (defaults & 2) != 0 ? Float.NaN : minHeight, (defaults & 8) != 0 ? Float.NaN : maxHeight, enforceIncoming);
    }

    @Override
    public MeasureResult measure(MeasureEnv scope, Measurable measurable, long constraints) {
        return size.measure(scope, measurable, constraints);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof sg3 && size.equals(((sg3) o).size);
    }

    @Override
    public int hashCode() {
        return size.hashCode();
    }
}
