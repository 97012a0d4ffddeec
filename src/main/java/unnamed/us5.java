package unnamed;

/** Unsigned number helpers under their minified name. */
public final class us5 {
    private us5() {
    }

    /** The unsigned long value as a double (ULong.toDouble). */
    public static double b(long value) {
        if (value >= 0) {
            return (double) value;
        }
        // Halve (keeping the low bit for rounding), convert, double back.
        return ((double) ((value >>> 1) | (value & 1L))) * 2.0d;
    }
}
