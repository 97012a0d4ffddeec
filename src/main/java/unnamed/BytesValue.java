package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes (okio's ByteString). utf8 keeps the text the bytes were encoded from,
 * when they were made from text.
 */
public class BytesValue {
    public static final BytesValue EMPTY = new BytesValue(new byte[0]);

    public final byte[] bytes;
    public transient String utf8;

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BytesValue && Arrays.equals(((BytesValue) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
