package unnamed;

import java.util.Arrays;

/** Byte array slices. */
public final class ByteRanges {
    private ByteRanges() {
    }

    /** A copy of bytes from (inclusive) to (exclusive). */
    public static byte[] copyRange(int from, int to, byte[] bytes) {
        if (to > bytes.length) {
            throw new IndexOutOfBoundsException("toIndex (" + to + ") is greater than size (" + bytes.length + ").");
        }
        return Arrays.copyOfRange(bytes, from, to);
    }
}
