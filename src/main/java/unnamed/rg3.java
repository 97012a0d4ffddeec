package unnamed;

/** Size helpers under their minified holder: b is a packed size's smaller side. */
public final class rg3 {
    private rg3() {
    }

    public static float b(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }
}
