/*
 * Turns a preference map into DataStore protocol-buffer bytes and back. readFrom loads the whole
 * stream into memory and walks it with a Reader cursor. It decodes each field-1 entry's key, hands
 * the value message to readValue, and collects the pairs in insertion order. writeTo goes the
 * other way, building each value, then each key-value pair, then the whole map in nested in-memory
 * buffers, because every length-delimited field needs its byte length written before its contents.
 * Malformed input surfaces as PreferencesException.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Reads and writes Preferences in the DataStore file format, the protocol buffer
 * PreferenceMap { map<string, Value> preferences = 1; } where Value is a oneof of boolean (1),
 * float (2), integer (3), long (4), string (5), string_set (6, a StringSet of repeated strings 1),
 * double (7) and bytes (8).
 */
public final class PreferenceSerializer {
    /**
     * The serializer has no fields, so one shared instance serves every caller.
     */
    public static final PreferenceSerializer INSTANCE = new PreferenceSerializer();

    public MutablePreferences getDefaultValue() {
        return PreferencesDefault.create();
    }

    public MutablePreferences readFrom(InputStream input) throws IOException {
        // The input is buffered whole so that every Reader, nested ones included, can bound its
        // message by index into one array.
        byte[] bytes = readAll(input);
        Reader reader = new Reader(bytes, 0, bytes.length);
        Map<PreferenceKey, Object> map = new LinkedHashMap<>();
        while (reader.more()) {
            int tag = reader.varint32();
            // A tag packs field number and wire type as field << 3 | type; map entries are field 1
            // with wire type 2 (length-delimited), tag value 10. Other fields are skipped, not
            // rejected.
            if (tag >>> 3 == 1 && (tag & 7) == 2) {
                Reader entry = reader.nested();
                // A missing key field leaves the key empty; if the key field repeats, the last one
                // read wins.
                String key = "";
                Object value = null;
                while (entry.more()) {
                    int entryTag = entry.varint32();
                    if (entryTag >>> 3 == 1 && (entryTag & 7) == 2) {
                        key = entry.string();
                    } else if (entryTag >>> 3 == 2 && (entryTag & 7) == 2) {
                        value = readValue(entry.nested());
                    } else {
                        entry.skip(entryTag);
                    }
                }
                // An entry with no value field, or whose value message holds no field readValue
                // understands, is refused as corrupt rather than stored as null.
                if (value == null) {
                    throw new PreferencesException("Value case is null.", null);
                }
                // For a repeated key the later value replaces the earlier one, but the
                // LinkedHashMap keeps the key where it was first seen.
                map.put(new PreferenceKey(key), value);
            } else {
                reader.skip(tag);
            }
        }
        return new MutablePreferences(map, true);
    }

    /**
     * Reads one Value message; when several value fields appear the last decoded one wins, and
     * null comes back when none is understood.
     */
    private static Object readValue(Reader reader) throws IOException {
        Object value = null;
        while (reader.more()) {
            int tag = reader.varint32();
            int field = tag >>> 3;
            // Fields 1 to 8 are the value cases 0 to 7; OrdinalMappings gives each its type.
            int type = field >= 1 && field <= 8 ? OrdinalMappings.ordinalMap[field - 1] : 0;
            // The case numbers are the types taken from OrdinalMappings, not field numbers; fields
            // outside 1 to 8 get type 0 and are skipped by their wire type.
            switch (type) {
                case 1:
                    // Any nonzero varint reads as true.
                    value = reader.varint64() != 0;
                    break;
                case 2:
                    value = Float.intBitsToFloat(reader.fixed32());
                    break;
                case 3:
                    value = Double.longBitsToDouble(reader.fixed64());
                    break;
                case 4:
                    // Casting keeps the low 32 bits, so a negative int written as a ten-byte
                    // sign-extended varint comes back unchanged.
                    value = (int) reader.varint64();
                    break;
                case 5:
                    value = reader.varint64();
                    break;
                case 6:
                    value = reader.string();
                    break;
                case 7: {
                    // A string set is its own nested message; its field-1 strings are collected in
                    // order, and duplicates collapse in the LinkedHashSet.
                    Reader set = reader.nested();
                    Set<String> strings = new LinkedHashSet<>();
                    while (set.more()) {
                        int setTag = set.varint32();
                        if (setTag >>> 3 == 1 && (setTag & 7) == 2) {
                            strings.add(set.string());
                        } else {
                            set.skip(setTag);
                        }
                    }
                    value = strings;
                    break;
                }
                case 8:
                    value = reader.bytes();
                    break;
                default:
                    reader.skip(tag);
            }
        }
        return value;
    }

    /**
     * Nothing reaches output until every entry is encoded, so an unsupported value type throws
     * before any byte is written; the stream is neither flushed nor closed here.
     */
    public void writeTo(MutablePreferences preferences, OutputStream output) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Map.Entry<PreferenceKey, Object> entry : preferences.asMap().entrySet()) {
            ByteArrayOutputStream pair = new ByteArrayOutputStream();
            // Each entry becomes a pair message (key as field 1, value message as field 2), which
            // is then wrapped as field 1 of the map.
            writeBytes(pair, 1, entry.getKey().name.getBytes(StandardCharsets.UTF_8));
            writeBytes(pair, 2, valueBytes(entry.getValue()));
            writeBytes(out, 1, pair.toByteArray());
        }
        output.write(out.toByteArray());
    }

    /**
     * Picks the Value field by the Java type of the value; any other type throws
     * IllegalStateException, and every item of a Set must be a String.
     */
    private static byte[] valueBytes(Object value) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (value instanceof Boolean) {
            // Tag 1 << 3 is field 1 with wire type 0 (varint), the single byte 8.
            writeVarint(out, 1 << 3);
            writeVarint(out, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float) {
            // Wire type 5 means fixed 32 bits, giving tag 21, followed by the float's bits as four
            // little-endian bytes.
            writeVarint(out, 2 << 3 | 5);
            writeFixed(out, Float.floatToIntBits((Float) value), 4);
        } else if (value instanceof Integer) {
            writeVarint(out, 3 << 3);
            // Widening to long sign-extends, so a negative int is written as a ten-byte varint.
            writeVarint(out, (long) (Integer) value);
        } else if (value instanceof Long) {
            writeVarint(out, 4 << 3);
            writeVarint(out, (Long) value);
        } else if (value instanceof String) {
            writeBytes(out, 5, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof Set) {
            ByteArrayOutputStream set = new ByteArrayOutputStream();
            for (Object item : (Set) value) {
                writeBytes(set, 1, ((String) item).getBytes(StandardCharsets.UTF_8));
            }
            writeBytes(out, 6, set.toByteArray());
        } else if (value instanceof Double) {
            // Wire type 1 means fixed 64 bits: tag 57, then eight little-endian bytes.
            writeVarint(out, 7 << 3 | 1);
            writeFixed(out, Double.doubleToLongBits((Double) value), 8);
        } else if (value instanceof byte[]) {
            writeBytes(out, 8, (byte[]) value);
        } else {
            throw new IllegalStateException("PreferencesSerializer does not support type: " + value.getClass().getName());
        }
        return out.toByteArray();
    }

    /**
     * Writes the tag with wire type 2, the length as a varint, then the bytes; a 3-byte key as
     * field 1 becomes 10, 3 and the three bytes.
     */
    private static void writeBytes(ByteArrayOutputStream out, int field, byte[] bytes) {
        writeVarint(out, field << 3 | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * Emits seven bits at a time, low group first, with the top bit set on every byte but the
     * last; 300 becomes 0xAC then 0x02. The unsigned shift makes negative values end after ten
     * bytes.
     */
    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    /**
     * Little-endian: the lowest byte is written first.
     */
    private static void writeFixed(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    private static byte[] readAll(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        // Copying stops at end of stream, and also if a read returns 0.
        while ((n = input.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A cursor over a protocol buffer's bytes from pos to end. */
    private static final class Reader {
        /**
         * Nested readers share this array; each moves only its own pos within its [pos, end)
         * range.
         */
        private final byte[] data;
        private int pos;
        private final int end;

        Reader(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        /**
         * Every read funnels through here, so running past the end of the current message, not
         * only of the array, is reported as corrupt input.
         */
        private int next() throws IOException {
            if (pos >= end) {
                throw new PreferencesException("Unable to parse preferences proto.", null);
            }
            return data[pos++] & 0xFF;
        }

        /**
         * Gathers seven bits per byte, low first, until a byte lacks the top bit; 0xAC 0x02 gives
         * 44 | 2 << 7 = 300. A varint still unfinished after ten bytes (shift reaching 64) is
         * corrupt.
         */
        long varint64() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                int b = next();
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new PreferencesException("Unable to parse preferences proto.", null);
        }

        /**
         * Keeps only the low 32 bits of the decoded value.
         */
        int varint32() throws IOException {
            return (int) varint64();
        }

        int fixed32() throws IOException {
            int v = 0;
            for (int i = 0; i < 4; i++) {
                v |= next() << (8 * i);
            }
            return v;
        }

        long fixed64() throws IOException {
            long v = 0;
            for (int i = 0; i < 8; i++) {
                v |= (long) next() << (8 * i);
            }
            return v;
        }

        /**
         * Reads a length prefix, returns a reader confined to that many bytes and moves this
         * reader past them; a negative length or one running past end throws.
         */
        Reader nested() throws IOException {
            int length = varint32();
            if (length < 0 || pos + length > end) {
                throw new PreferencesException("Unable to parse preferences proto.", null);
            }
            Reader inner = new Reader(data, pos, pos + length);
            pos += length;
            return inner;
        }

        /**
         * Copies the delimited bytes out, so the result does not share the input buffer.
         */
        byte[] bytes() throws IOException {
            Reader inner = nested();
            byte[] copy = new byte[inner.end - inner.pos];
            System.arraycopy(data, inner.pos, copy, 0, copy.length);
            return copy;
        }

        String string() throws IOException {
            return new String(bytes(), StandardCharsets.UTF_8);
        }

        /**
         * Skips one field's value by its wire type; groups (types 3 and 4) and undefined types
         * throw, so such input cannot be read.
         */
        void skip(int tag) throws IOException {
            switch (tag & 7) {
                case 0:
                    varint64();
                    break;
                case 1:
                    fixed64();
                    break;
                case 2:
                    nested();
                    break;
                case 5:
                    fixed32();
                    break;
                default:
                    throw new PreferencesException("Unable to parse preferences proto.", null);
            }
        }
    }
}
