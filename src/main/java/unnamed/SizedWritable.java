/*
 * Encodes and decodes protocol buffer messages whose subclasses supply computeFieldsSize,
 * writeFields and readField, while this class keeps the raw bytes of fields nobody claims and
 * writes them after the known ones. Parsing runs parseInto, then Reader, then mergeFrom(Reader),
 * which loops over tags and hands each to readField. Nested messages reuse the same Reader with a
 * narrowed limit. A message starts mutable; after makeImmutable, checkMutable rejects merges and
 * the encoded size is cached.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * A protocol buffer message that knows its encoded size and writes itself (protobuf-lite's
 * AbstractMessageLite with GeneratedMessageLite's mutability). A message is mutable while a
 * builder or the parser fills it; build() or the end of parsing makes it immutable. Fields the
 * message does not know are kept as read and written back after its own.
 */
public abstract class SizedWritable extends LiteMessage {
    /**
     * Starts true; only makeImmutable clears it, and nothing here sets it back.
     */
    private boolean mutable = true;
    /**
     * -1 means not computed; it is filled only once the message is immutable, because a mutable
     * message's size can still change.
     */
    private int memoizedSize = -1;
    /**
     * Wire bytes of unclaimed fields, each with its tag, in the order read.
     */
    protected byte[] unknownFields = EmptyBytes.bytes;

    /** The encoded size; schema is unused (the message computes its own) and may be null. */
    public final int computeSerializedSize(Object schema) {
        // A mutable message is recomputed on every call; unknown fields count at their stored
        // length because they are already encoded.
        if (!mutable && memoizedSize >= 0) {
            return memoizedSize;
        }
        int size = computeFieldsSize() + unknownFields.length;
        if (!mutable) {
            memoizedSize = size;
        }
        return size;
    }

    public final void writeTo(ByteSink sink) throws IOException {
        // Known fields go first, then the unknown bytes unchanged, so a message passed through
        // keeps fields it does not know.
        writeFields(sink);
        sink.writeRawBytes(unknownFields, 0, unknownFields.length);
    }

    public final boolean isMutable() {
        return mutable;
    }

    /** Freezes this message and the messages it holds. */
    public void makeImmutable() {
        mutable = false;
    }

    protected final void checkMutable() {
        if (!mutable) {
            throw new IllegalStateException("A built message cannot change; change a copy through its builder.");
        }
    }

    /** Copies other's fields into this mutable message (a builder's copy on write). */
    protected void mergeFrom(SizedWritable other) {
        checkMutable();
        // Only the unknown bytes are handled here; other's tail is appended after this message's
        // own, so merging A then B keeps A's unknown fields ahead of B's.
        if (other.unknownFields.length > 0) {
            byte[] merged = new byte[unknownFields.length + other.unknownFields.length];
            System.arraycopy(unknownFields, 0, merged, 0, unknownFields.length);
            System.arraycopy(other.unknownFields, 0, merged, unknownFields.length, other.unknownFields.length);
            unknownFields = merged;
        }
    }

    protected abstract int computeFieldsSize();

    protected abstract void writeFields(ByteSink sink) throws IOException;

    /** Reads one field with the given tag; false when the field is not one of this message's. */
    protected abstract boolean readField(int tag, Reader reader) throws IOException;

    /** Reads fields until the reader's end, keeping unknown ones. */
    final void mergeFrom(Reader reader) throws IOException {
        checkMutable();
        // Created lazily and seeded with the existing unknown bytes, so a message holding only
        // known fields allocates no buffer and keeps its old array.
        ByteArrayOutputStream unknown = null;
        int tag;
        // readTag returns 0 at the reader's current limit, which is the end of the embedded length
        // for a nested message or the end of the data at top level.
        while ((tag = reader.readTag()) != 0) {
            if (!readField(tag, reader)) {
                if (unknown == null) {
                    unknown = new ByteArrayOutputStream();
                    unknown.write(unknownFields, 0, unknownFields.length);
                }
                // skipField writes the tag again and copies the field's raw bytes, so writeTo
                // reproduces the field.
                reader.skipField(tag, unknown);
            }
        }
        if (unknown != null) {
            unknownFields = unknown.toByteArray();
        }
    }

    /** Parses message (a fresh mutable instance) from the whole stream and freezes it. */
    protected static <T extends SizedWritable> T parseInto(T message, InputStream input) throws ProtoParseException {
        byte[] bytes;
        try {
            // The whole stream is read into memory first, in 4096-byte chunks, because Reader
            // works over one array.
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = input.read(chunk)) != -1) {
                all.write(chunk, 0, n);
            }
            bytes = all.toByteArray();
        } catch (IOException e) {
            // A ProtoParseException is passed through as is and other I/O errors are wrapped, so
            // callers see one exception type.
            throw e instanceof ProtoParseException ? (ProtoParseException) e : new ProtoParseException(e);
        }
        try {
            message.mergeFrom(new Reader(bytes));
        } catch (ProtoParseException e) {
            throw e;
        } catch (IOException e) {
            throw new ProtoParseException(e);
        }
        // Frozen only after a successful merge; when parsing throws, message stays mutable and
        // partly filled.
        message.makeImmutable();
        return message;
    }

    /** Reads the wire format from an array (CodedInputStream over bytes). */
    public static final class Reader {
        /**
         * readMessage rejects nesting at this depth, bounding how deep mergeFrom can recurse.
         */
        private static final int RECURSION_LIMIT = 100;

        private final byte[] data;
        private int pos;
        /**
         * End of the region being read: data.length at top level, narrowed by readMessage to the
         * end of an embedded message and restored afterwards.
         */
        private int limit;
        private int depth;

        Reader(byte[] data) {
            this.data = data;
            this.limit = data.length;
        }

        private static ProtoParseException truncated() {
            return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  "
                    + "This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }

        /**
         * Every raw read goes through here, so reading past limit, and not only past the array,
         * reports a truncated field.
         */
        private byte next() throws ProtoParseException {
            if (pos >= limit) {
                throw truncated();
            }
            return data[pos++];
        }

        /** The next tag, or 0 at the end of the current message. */
        public int readTag() throws ProtoParseException {
            // Reaching limit exactly is a clean end, not an error; a tag whose field number (the
            // bits above the low 3) is 0 is invalid.
            if (pos >= limit) {
                return 0;
            }
            int tag = readRawVarint32();
            if (tag >>> 3 == 0) {
                throw new ProtoParseException("Protocol message contained an invalid tag (zero).");
            }
            return tag;
        }

        public long readRawVarint64() throws ProtoParseException {
            long result = 0;
            // Seven payload bits per byte, low group first; a set high bit means more bytes
            // follow. For example 0xAC 0x02 gives 0x2C | 2 << 7 = 300. Ten bytes without an ending
            // byte are malformed.
            for (int shift = 0; shift < 64; shift += 7) {
                byte b = next();
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
        }

        public int readRawVarint32() throws ProtoParseException {
            // Keeps the low 32 bits, so a negative int written as ten bytes reads back correctly.
            return (int) readRawVarint64();
        }

        public int readFixed32() throws ProtoParseException {
            int value = 0;
            for (int i = 0; i < 4; i++) {
                // Little-endian: the first byte is the lowest.
                value |= (next() & 0xFF) << (8 * i);
            }
            return value;
        }

        public long readFixed64() throws ProtoParseException {
            long value = 0;
            for (int i = 0; i < 8; i++) {
                value |= (long) (next() & 0xFF) << (8 * i);
            }
            return value;
        }

        public boolean readBool() throws ProtoParseException {
            return readRawVarint64() != 0;
        }

        public float readFloat() throws ProtoParseException {
            return Float.intBitsToFloat(readFixed32());
        }

        public double readDouble() throws ProtoParseException {
            return Double.longBitsToDouble(readFixed64());
        }

        private int readLength() throws ProtoParseException {
            int length = readRawVarint32();
            // Rejects lengths that are negative after the cut to int or that run past the current
            // limit, before any array is allocated.
            if (length < 0) {
                throw new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
            }
            if (length > limit - pos) {
                throw truncated();
            }
            return length;
        }

        public byte[] readByteArray() throws ProtoParseException {
            int length = readLength();
            byte[] bytes = new byte[length];
            System.arraycopy(data, pos, bytes, 0, length);
            pos += length;
            return bytes;
        }

        public String readString() throws ProtoParseException {
            return new String(readByteArray(), StandardCharsets.UTF_8);
        }

        public ByteSequence readBytes() throws ProtoParseException {
            byte[] bytes = readByteArray();
            // Empty payloads share ByteSequence.EMPTY instead of getting a new wrapper.
            return bytes.length == 0 ? ByteSequence.EMPTY : new ByteSequence.Literal(bytes);
        }

        /** Reads a length-delimited message into message. */
        public void readMessage(SizedWritable message) throws IOException {
            // limit is narrowed to the embedded message so its mergeFrom stops at readTag's 0
            // there. limit and depth are restored only when mergeFrom returns normally.
            int length = readLength();
            if (depth >= RECURSION_LIMIT) {
                throw new ProtoParseException("Protocol message had too many levels of nesting.  May be malicious.  "
                        + "Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
            }
            int oldLimit = limit;
            limit = pos + length;
            depth++;
            message.mergeFrom(this);
            depth--;
            limit = oldLimit;
        }

        /** Skips the field with the given tag, copying its tag and bytes to out. */
        void skipField(int tag, ByteArrayOutputStream out) throws ProtoParseException {
            // The tag has already been consumed, so start marks the value only and the tag is
            // written again in front of it.
            int start = pos;
            skipValue(tag);
            writeVarint(out, tag);
            out.write(data, start, pos - start);
        }

        private void skipValue(int tag) throws ProtoParseException {
            // The low 3 bits are the wire type. Type 3 opens a group whose inner fields are
            // skipped until a type-4 tag for the same field number: start tag 0x0B (field 1) needs
            // end tag 0x0C, and reaching limit first fails too.
            switch (tag & 7) {
                case ByteSink.WIRETYPE_VARINT:
                    readRawVarint64();
                    break;
                case ByteSink.WIRETYPE_FIXED64:
                    readFixed64();
                    break;
                case ByteSink.WIRETYPE_LENGTH_DELIMITED:
                    // Skipped by moving pos; readLength has already checked that the payload fits
                    // within limit.
                    pos += readLength();
                    break;
                case 3: {
                    int inner;
                    while ((inner = readTag()) != 0 && (inner & 7) != 4) {
                        skipValue(inner);
                    }
                    if (inner != ((tag >>> 3) << 3 | 4)) {
                        throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
                    }
                    break;
                }
                case ByteSink.WIRETYPE_FIXED32:
                    readFixed32();
                    break;
                default:
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }

        private static void writeVarint(ByteArrayOutputStream out, int value) {
            // Same varint form the reader decodes; >>> shifts as unsigned, so the loop also ends
            // for negative values.
            while ((value & ~0x7F) != 0) {
                out.write((value & 0x7F) | 0x80);
                value >>>= 7;
            }
            out.write(value);
        }
    }
}
