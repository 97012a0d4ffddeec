/*
 * Helpers for a modifier chain and for two floats packed into one long, with x in the high 32 bits
 * and y in the low 32 bits.
 */
package unnamed;

public abstract class PackedVectorUtils {
    public static final ModifierChain wrapWith(ModifierChain modifierChain, SingleArgFunction n) {
        return modifierChain.then(new FunctionAdapter(n));
    }

    public static final long addPacked(long j, long j2) {
        // j2's halves are read as plain ints, not float bits. So x = 1.5f, y = 2.0f plus ints 3
        // and 4 gives 4.5f and 6.0f.
        float x = Float.intBitsToFloat((int) (j >> 32)) + (int) (j2 >> 32);
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) + (int) (j2 & 4294967295L);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long roundPacked(long j) {
        int x = Math.round(Float.intBitsToFloat((int) (j >> 32)));
        // Each float is rounded to an int and packed as int bits, so 2.5f becomes 3 and -2.5f
        // becomes -2. The mask keeps a negative y from overwriting the high half.
        return (Math.round(Float.intBitsToFloat((int) (j & 4294967295L))) & 4294967295L) | ((long) x << 32);
    }
}
