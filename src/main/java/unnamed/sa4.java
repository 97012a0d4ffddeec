package unnamed;

/** OkHttp's utility checks under their minified holder. */
public final class sa4 {
    private sa4() {
    }

    /** Throws unless offset and count lie within an array (or stream) of size. */
    public static void a(long size, long offset, long count) {
        if ((offset | count) < 0 || offset > size || size - offset < count) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + count);
        }
    }

    /** Whether a header's value is secret and must not be printed (credentials and cookies). */
    public static boolean j(String name) {
        return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
                || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
    }
}
