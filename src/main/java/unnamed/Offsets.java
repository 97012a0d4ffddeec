package unnamed;

/** Two floats packed in a long as Compose packs offsets and sizes: x in the high 32 bits, y in the low. */
public final class Offsets {
    private Offsets() {
    }

    public static float unpackX(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float unpackY(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
