/*
 * Encodes protocol buffer fields into a byte buffer and passes the buffered bytes to an
 * OutputTarget. Each field writer puts a tag varint and then its value through the NoTag writers,
 * which reserve room with ensureRoom first. Bytes therefore reach the target only when room runs
 * out or a caller calls flushBuffer. The static size methods count the same varint bytes without
 * writing anything, and writeMessage relies on a nested value's computeSerializedSize matching
 * what its writeTo emits.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

/**
 * Writes a protocol buffer's wire format into an OutputTarget through a buffer
 * (CodedOutputStream over a stream). position is how many buffered bytes are not yet written out;
 * flushBuffer writes them. The size helpers give the encoded length of a value before writing it.
 */
public class ByteSink {
    public static final Logger logger = Logger.getLogger(ByteSink.class.getName());

    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_FIXED32 = 5;

    /** The longest varint: ten bytes. The buffer always holds two. */
    private static final int MAX_VARINT_SIZE = 10;

    private final OutputTarget out;
    private final byte[] buffer;
    /**
     * Index of the next free buffer byte; the bytes before it are still unwritten, so callers must
     * call flushBuffer before the target sees them.
     */
    public int position;

    public ByteSink(OutputTarget out, int bufferSize) {
        if (bufferSize < 0) {
            throw new IllegalArgumentException("bufferSize must be >= 0");
        }
        this.out = out;
        // Sizes below twenty are raised so that, once emptied, the buffer can always take a whole
        // varint; a bufferSize of 0 gives a 20-byte buffer.
        this.buffer = new byte[Math.max(bufferSize, MAX_VARINT_SIZE * 2)];
    }

    /** Writes the buffered bytes out and empties the buffer. */
    public void flushBuffer() throws IOException {
        out.write(buffer, 0, position);
        position = 0;
    }

    /**
     * Flushes only when fewer than count bytes are free; the writers ask for at most ten, which an
     * emptied buffer always has.
     */
    private void ensureRoom(int count) throws IOException {
        if (buffer.length - position < count) {
            flushBuffer();
        }
    }

    // ---- Values without a tag ----

    public void writeUInt32NoTag(int value) throws IOException {
        ensureRoom(MAX_VARINT_SIZE);
        // Emits seven bits per byte, low bits first, with the high bit marking that more bytes
        // follow: 300 becomes 0xAC then 0x02. The unsigned shift lets a negative int end after
        // five bytes.
        while ((value & ~0x7F) != 0) {
            buffer[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
    }

    public void writeUInt64NoTag(long value) throws IOException {
        ensureRoom(MAX_VARINT_SIZE);
        while ((value & ~0x7FL) != 0) {
            // The int cast keeps only the low seven bits that matter here, so narrowing the long
            // loses nothing.
            buffer[position++] = (byte) (((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
    }

    public void writeFixed32NoTag(int value) throws IOException {
        ensureRoom(4);
        // Little-endian: 0x01020304 is written as 04 03 02 01.
        for (int i = 0; i < 4; i++) {
            buffer[position++] = (byte) (value >>> (8 * i));
        }
    }

    public void writeFixed64NoTag(long value) throws IOException {
        ensureRoom(8);
        for (int i = 0; i < 8; i++) {
            buffer[position++] = (byte) (value >>> (8 * i));
        }
    }

    /** Writes the bytes as they are, straight to the target when they do not fit the buffer. */
    public void writeRawBytes(byte[] bytes, int offset, int length) throws IOException {
        if (buffer.length - position >= length) {
            System.arraycopy(bytes, offset, buffer, position, length);
            position += length;
            return;
        }
        // The part that fits fills the buffer before the flush, which keeps the output in order.
        int fits = buffer.length - position;
        System.arraycopy(bytes, offset, buffer, position, fits);
        position += fits;
        offset += fits;
        length -= fits;
        flushBuffer();
        // After the flush, the rest is buffered if it fits; otherwise it goes to the target in one
        // call, bypassing the buffer.
        if (length <= buffer.length) {
            System.arraycopy(bytes, offset, buffer, 0, length);
            position = length;
        } else {
            out.write(bytes, offset, length);
        }
    }

    // ---- Fields ----

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        // Field 2 with WIRETYPE_LENGTH_DELIMITED gives the tag 18.
        writeUInt32NoTag(fieldNumber << 3 | wireType);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeUInt32NoTag(value ? 1 : 0);
    }

    /** int32: a negative value is written sign-extended to ten bytes. */
    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            // Widening keeps the sign, so -1 takes ten bytes, which matches computeInt32SizeNoTag.
            writeUInt64NoTag(value);
        }
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        writeUInt64NoTag(value);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_FIXED32);
        writeFixed32NoTag(Float.floatToRawIntBits(value));
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_FIXED64);
        writeFixed64NoTag(Double.doubleToRawLongBits(value));
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        // The length written is the UTF-8 byte count, not the char count: "é" has length 2.
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeBytes(int fieldNumber, ByteSequence value) throws IOException {
        // The sequence is copied into an array so that writeRawBytes can take it in one piece.
        byte[] bytes = new byte[value.size()];
        value.copyTo(bytes.length, bytes);
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeUInt32NoTag(bytes.length);
        writeRawBytes(bytes, 0, bytes.length);
    }

    public void writeMessage(int fieldNumber, SizedWritable value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        // The length prefix comes from computeSerializedSize before writeTo runs; if the two
        // disagree, a reader of the output loses its place.
        writeUInt32NoTag(value.computeSerializedSize(null));
        value.writeTo(this);
    }

    // ---- Sizes ----

    public static int computeTagSize(int fieldNumber) {
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeUInt32SizeNoTag(int value) {
        int size = 1;
        // Counts the same seven-bit groups the writers emit: 127 takes one byte, 128 takes two.
        while ((value & ~0x7F) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int computeInt32SizeNoTag(int value) {
        // writeInt32 sign-extends negative values, so they always take the full ten bytes.
        return value >= 0 ? computeUInt32SizeNoTag(value) : MAX_VARINT_SIZE;
    }

    /** A length-delimited field of length bytes: tag, length varint and the bytes. */
    public static int computeLengthDelimitedSize(int fieldNumber, int length) {
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(length) + length;
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeLengthDelimitedSize(fieldNumber, value.getBytes(StandardCharsets.UTF_8).length);
    }

    public static int computeMessageSize(int fieldNumber, SizedWritable value) {
        return computeLengthDelimitedSize(fieldNumber, value.computeSerializedSize(null));
    }
}
