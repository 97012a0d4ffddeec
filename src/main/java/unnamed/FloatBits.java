package unnamed;

/**
 * A 2-D offset packed into a long: x as float bits in the high 32 bits, y in the low 32 bits.
 * The boxed form carries the packed value as both {@code bits} and {@code a}.
 */
public final class FloatBits {
    public final long bits;
    public final long a;

    public FloatBits(long bits) {
        this.bits = bits;
        this.a = bits;
    }

    public static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** Component-wise a - b. */
    public static long subtract(long a, long b) {
        return of(x(a) - x(b), y(a) - y(b));
    }

    /** Both components multiplied by factor. */
    public static long pack(long packed, float factor) {
        return of(x(packed) * factor, y(packed) * factor);
    }

    /**
     * A copy with one component replaced by value: mask 1 keeps x and sets y, mask 2 keeps y and
     * sets x, mask 3 keeps both, 0 sets both.
     */
    public static long component(long packed, float value, int mask) {
        float x = (mask & 1) != 0 ? x(packed) : value;
        float y = (mask & 2) != 0 ? y(packed) : value;
        return of(x, y);
    }
}
