package unnamed;

/** Bytes read by index (protobuf-lite's ByteString as LayoutUtils.escapeBytes reads it). */
public interface ByteSequence {
    int size();

    byte byteAt(int index);

    /** No bytes. */
    ByteSequence EMPTY = new Literal(new byte[0]);

    /** A copy of size bytes of bytes from offset. */
    static ByteSequence copyFrom(int offset, int size, byte[] bytes) {
        RangeChecks.checkRange(bytes.length, offset, size);
        byte[] copy = new byte[size];
        System.arraycopy(bytes, offset, copy, 0, size);
        return new Literal(copy);
    }

    /** Copies the first count bytes into target from its start. */
    default void copyTo(int count, byte[] target) {
        for (int i = 0; i < count; i++) {
            target[i] = byteAt(i);
        }
    }

    /** Bytes held in an array of their own. */
    final class Literal implements ByteSequence {
        private final byte[] bytes;

        public Literal(byte[] bytes) {
            this.bytes = bytes;
        }

        @Override
        public int size() {
            return bytes.length;
        }

        @Override
        public byte byteAt(int index) {
            return bytes[index];
        }

        @Override
        public void copyTo(int count, byte[] target) {
            System.arraycopy(bytes, 0, target, 0, count);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Literal && java.util.Arrays.equals(((Literal) other).bytes, bytes);
        }

        @Override
        public int hashCode() {
            return java.util.Arrays.hashCode(bytes);
        }
    }
}
