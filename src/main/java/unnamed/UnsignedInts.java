package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Decodes the catalogue's *.u32.bin columns. */
public final class UnsignedInts {
    private UnsignedInts() {
    }

    /**
     * The 64-bit little-endian words of bytes (each a pair of u32 halves, low half first): a
     * group's 32 bytes of hashes.u32.bin give its 4 words, its 72 bytes of tiles.u32.bin its 9.
     * Trailing bytes short of a word are dropped.
     */
    public static long[] decode(byte[] bytes) {
        long[] words = new long[bytes.length / 8];
        ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN).asLongBuffer().get(words);
        return words;
    }
}
