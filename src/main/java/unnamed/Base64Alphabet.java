/*
 * Builds the standard 64-character Base64 alphabet as bytes once, at class load, through
 * PreferenceCodec.fromUtf8.
 */
package unnamed;

public abstract class Base64Alphabet {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteSequence defaultSequence = ByteSequence.EMPTY;
        // Index i holds the character for the 6-bit value i, so 0 gives A and 63 gives /.
        STANDARD_ALPHABET = PreferenceCodec.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // The URL-safe alphabet is encoded but not kept.
        PreferenceCodec.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
