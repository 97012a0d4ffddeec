package unnamed;

/** TextUnit factories under their minified holder (see TextUnits): e and f in sp, g of a given unit type. */
public final class wr5 {
    private wr5() {
    }

    /** value.sp. */
    public static long e(double value) {
        return TextUnits.pack(TextUnits.SP, (float) value);
    }

    /** value.sp. */
    public static long f(int value) {
        return TextUnits.pack(TextUnits.SP, value);
    }

    /** A text unit of the type (TextUnits.SP or TextUnits.EM) and value. */
    public static long g(long type, float value) {
        return TextUnits.pack(type, value);
    }
}
