package unnamed;

/** Lookup tables for colour handling: VALUES maps an 8-bit sRGB level to linear light. */
public final class ColorTables {
    public static final float[] VALUES;

    static {
        float[] table = new float[256];
        for (int i = 0; i < 256; i++) {
            double c = i / 255.0;
            table[i] = (float) (c > 0.04045 ? Math.pow((c + 0.055) / 1.055, 2.4) : c / 12.92);
        }
        VALUES = table;
    }

    private ColorTables() {
    }
}
