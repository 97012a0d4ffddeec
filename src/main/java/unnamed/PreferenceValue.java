/*
 * Holds one preference value as a protocol-buffer oneof: a single slot plus the field number of
 * the case it holds, so setting one case drops any other. Typed getters return the held value only
 * for their own case, and a zero, empty or default value otherwise. The SizedWritable hooks size,
 * write, read and merge the slot by field number, and computeFieldsSize must agree byte for byte
 * with writeFields. A shared default instance is frozen at class load and serves as the empty
 * value and the builder's prototype.
 */
package unnamed;

import java.io.IOException;

/**
 * One stored preference value (message Value): a oneof of boolean = 1, float = 2, integer = 3
 * (int32), long = 4 (int64), string = 5, string_set = 6 (StringSetValue), double = 7 and
 * bytes = 8. Setting one case clears the others. valueCase() gives the case as an unboxed enum
 * ordinal + 1: BOOLEAN, FLOAT, INTEGER, LONG, STRING, STRING_SET, DOUBLE, BYTES, VALUE_NOT_SET,
 * which for a set value is its field number and 9 when none is set.
 */
public final class PreferenceValue extends SizedWritable {
    private static final PreferenceValue DEFAULT_INSTANCE;
    private static final int VALUE_NOT_SET = 9;

    static {
        // The default is frozen before it is published, because getDefaultInstance hands that same
        // object to every caller.
        PreferenceValue instance = new PreferenceValue();
        instance.makeImmutable();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(PreferenceValue.class, instance);
    }

    /** The field number of the value held, 0 when none is. */
    private int valueCase;
    private Object value;

    public static PreferenceValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Relies on dynamicMethod case 5 returning a builder over the default instance.
     */
    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5, null);
    }

    /**
     * Turns the internal 0 for no value into 9; a held string reports 5, an empty value 9.
     */
    public int valueCase() {
        return valueCase == 0 ? VALUE_NOT_SET : valueCase;
    }

    /**
     * Every setter and readField pass through here: the instance must still be mutable, null is
     * refused, and case and value change together.
     */
    private void set(int fieldNumber, Object newValue) {
        checkMutable();
        if (newValue == null) {
            throw new NullPointerException();
        }
        valueCase = fieldNumber;
        value = newValue;
    }

    public boolean getBoolean() {
        // A value of another case, or none, reads as false instead of failing; the other getters
        // follow the same rule with their own defaults.
        return valueCase == 1 ? (Boolean) value : false;
    }

    public void setBoolean(boolean newValue) {
        set(1, newValue);
    }

    public float getFloat() {
        return valueCase == 2 ? (Float) value : 0.0f;
    }

    public void setFloat(float newValue) {
        set(2, newValue);
    }

    public int getInteger() {
        return valueCase == 3 ? (Integer) value : 0;
    }

    public void setInteger(int newValue) {
        set(3, newValue);
    }

    public long getLong() {
        return valueCase == 4 ? (Long) value : 0L;
    }

    public void setLong(long newValue) {
        set(4, newValue);
    }

    public String getString() {
        return valueCase == 5 ? (String) value : "";
    }

    public void setString(String newValue) {
        set(5, newValue);
    }

    public StringSetValue getStringSet() {
        return valueCase == 6 ? (StringSetValue) value : StringSetValue.getDefaultInstance();
    }

    public void setStringSet(StringSetValue newValue) {
        set(6, newValue);
    }

    public double getDouble() {
        return valueCase == 7 ? (Double) value : 0.0;
    }

    public void setDouble(double newValue) {
        set(7, newValue);
    }

    public ByteSequence getBytes() {
        return valueCase == 8 ? (ByteSequence) value : ByteSequence.EMPTY;
    }

    public void setBytes(ByteSequence newValue) {
        set(8, newValue);
    }

    @Override
    public void makeImmutable() {
        // A held string set is frozen too, so a frozen value cannot be changed through the set
        // getStringSet returns.
        if (valueCase == 6) {
            ((StringSetValue) value).makeImmutable();
        }
        super.makeImmutable();
    }

    @Override
    protected void mergeFrom(SizedWritable other) {
        super.mergeFrom(other);
        PreferenceValue from = (PreferenceValue) other;
        // Two string sets are combined into a fresh StringSetValue, this one's strings first, so
        // neither source set is changed; any other case in other replaces this value, and an empty
        // other changes nothing.
        if (from.valueCase == 6) {
            StringSetValue set = new StringSetValue();
            if (valueCase == 6) {
                set.mergeFrom((StringSetValue) value);
            }
            set.mergeFrom((StringSetValue) from.value);
            valueCase = 6;
            value = set;
        } else if (from.valueCase != 0) {
            valueCase = from.valueCase;
            value = from.value;
        }
    }

    @Override
    protected int computeFieldsSize() {
        switch (valueCase) {
            case 1:
                // A bool is one varint byte, and floats and doubles are fixed four and eight bytes
                // after the tag; field 1's tag is one byte, so a boolean costs 2.
                return ByteSink.computeTagSize(1) + 1;
            case 2:
                return ByteSink.computeTagSize(2) + 4;
            case 3:
                return ByteSink.computeTagSize(3) + ByteSink.computeInt32SizeNoTag((Integer) value);
            case 4:
                return ByteSink.computeTagSize(4) + ByteSink.computeUInt64SizeNoTag((Long) value);
            case 5:
                return ByteSink.computeStringSize(5, (String) value);
            case 6:
                return ByteSink.computeMessageSize(6, (StringSetValue) value);
            case 7:
                return ByteSink.computeTagSize(7) + 8;
            case 8:
                return ByteSink.computeLengthDelimitedSize(8, ((ByteSequence) value).size());
            default:
                return 0;
        }
    }

    @Override
    protected void writeFields(ByteSink sink) throws IOException {
        // Must write exactly what computeFieldsSize counted for the same case; with no case set
        // nothing is written.
        switch (valueCase) {
            case 1:
                sink.writeBool(1, (Boolean) value);
                break;
            case 2:
                sink.writeFloat(2, (Float) value);
                break;
            case 3:
                sink.writeInt32(3, (Integer) value);
                break;
            case 4:
                sink.writeInt64(4, (Long) value);
                break;
            case 5:
                sink.writeString(5, (String) value);
                break;
            case 6:
                sink.writeMessage(6, (StringSetValue) value);
                break;
            case 7:
                sink.writeDouble(7, (Double) value);
                break;
            case 8:
                sink.writeBytes(8, (ByteSequence) value);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean readField(int tag, Reader reader) throws IOException {
        // The tag must match both field number and expected wire type; anything else returns
        // false, leaving the caller to treat it as an unknown field.
        switch (tag) {
            case 1 << 3 | ByteSink.WIRETYPE_VARINT:
                set(1, reader.readBool());
                return true;
            case 2 << 3 | ByteSink.WIRETYPE_FIXED32:
                set(2, reader.readFloat());
                return true;
            case 3 << 3 | ByteSink.WIRETYPE_VARINT:
                set(3, reader.readRawVarint32());
                return true;
            case 4 << 3 | ByteSink.WIRETYPE_VARINT:
                set(4, reader.readRawVarint64());
                return true;
            case 5 << 3 | ByteSink.WIRETYPE_LENGTH_DELIMITED:
                set(5, reader.readString());
                return true;
            case 6 << 3 | ByteSink.WIRETYPE_LENGTH_DELIMITED: {
                // A repeated string_set field merges into the set already read.
                StringSetValue set = valueCase == 6 ? (StringSetValue) value : new StringSetValue();
                // readMessage merges into the existing set, so strings from earlier string_set
                // fields are kept.
                reader.readMessage(set);
                set(6, set);
                return true;
            }
            case 7 << 3 | ByteSink.WIRETYPE_FIXED64:
                set(7, reader.readDouble());
                return true;
            case 8 << 3 | ByteSink.WIRETYPE_LENGTH_DELIMITED:
                set(8, reader.readBytes());
                return true;
            default:
                return false;
        }
    }

    @Override
    public Object dynamicMethod(int method, LiteMessage other) {
        // Case 4 makes a fresh empty message and case 6 returns the shared default; unlisted codes
        // give null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new PreferenceValue();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
