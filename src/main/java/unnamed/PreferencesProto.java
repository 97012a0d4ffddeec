/*
 * Represents the whole preferences file as an ordered map from name to PreferenceValue. readField
 * decodes each field-1 entry through a temporary MapEntry and stores it. Writing frames each entry
 * by hand: a field-1 tag, the entry length from entrySize, then key and value; computeFieldsSize
 * and writeFields therefore share entrySize. Changes go through mutablePreferencesMap while the
 * message is still mutable, and makeImmutable then freezes every value.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The Preferences file (message PreferenceMap { map<string, Value> preferences = 1; }). Each map
 * entry is written as a field 1 message holding the key (string, field 1) and the value
 * (PreferenceValue, field 2); entries keep their order.
 */
public final class PreferencesProto extends SizedWritable {
    private static final PreferencesProto DEFAULT_INSTANCE;

    static {
        PreferencesProto instance = new PreferencesProto();
        instance.makeImmutable();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(PreferencesProto.class, instance);
    }

    /**
     * LinkedHashMap keeps insertion order, which is the order writeFields emits.
     */
    private Map<String, PreferenceValue> preferences = new LinkedHashMap<>();

    public static PreferencesProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5, null);
    }

    /** Reads the whole stream as one PreferenceMap. */
    public static PreferencesProto parseFrom(InputStream input) throws ProtoParseException {
        // parseInto fills a new, still mutable instance from the stream.
        return parseInto(new PreferencesProto(), input);
    }

    public Map<String, PreferenceValue> asMap() {
        // A read-only view, so it reflects later changes to the underlying map.
        return Collections.unmodifiableMap(preferences);
    }

    /** The map to change while this message is being built; keys and values may not be null. */
    public Map<String, PreferenceValue> mutablePreferencesMap() {
        // Throws once the message is frozen; the returned wrapper writes straight through to
        // preferences.
        checkMutable();
        return new NonNullMap(preferences);
    }

    @Override
    public void makeImmutable() {
        // Values are frozen only while this message is mutable; an already frozen message skips
        // the walk.
        if (isMutable()) {
            for (PreferenceValue value : preferences.values()) {
                value.makeImmutable();
            }
        }
        super.makeImmutable();
    }

    @Override
    protected void mergeFrom(SizedWritable other) {
        super.mergeFrom(other);
        // Entries of other overwrite those with the same key, and the value objects are shared,
        // not copied.
        preferences.putAll(((PreferencesProto) other).preferences);
    }

    private static int entrySize(String key, PreferenceValue value) {
        return ByteSink.computeStringSize(1, key) + ByteSink.computeMessageSize(2, value);
    }

    @Override
    protected int computeFieldsSize() {
        int size = 0;
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            // Each entry counts its tag, length prefix and payload, matching the framing
            // writeFields produces.
            size += ByteSink.computeLengthDelimitedSize(1, entrySize(entry.getKey(), entry.getValue()));
        }
        return size;
    }

    @Override
    protected void writeFields(ByteSink sink) throws IOException {
        for (Map.Entry<String, PreferenceValue> entry : preferences.entrySet()) {
            sink.writeTag(1, ByteSink.WIRETYPE_LENGTH_DELIMITED);
            // This length must equal the bytes the next two writes produce, or the entry cannot be
            // read back.
            sink.writeUInt32NoTag(entrySize(entry.getKey(), entry.getValue()));
            sink.writeString(1, entry.getKey());
            sink.writeMessage(2, entry.getValue());
        }
    }

    @Override
    protected boolean readField(int tag, Reader reader) throws IOException {
        if (tag != (1 << 3 | ByteSink.WIRETYPE_LENGTH_DELIMITED)) {
            return false;
        }
        MapEntry entry = new MapEntry();
        reader.readMessage(entry);
        // A later entry with the same key replaces the earlier one; an entry without a value field
        // stores the shared default.
        preferences.put(entry.key, entry.value != null ? entry.value : PreferenceValue.getDefaultInstance());
        return true;
    }

    @Override
    public Object dynamicMethod(int method, LiteMessage other) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new PreferencesProto();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /** One map entry while it is read: a missing key is "" and a missing value the default. */
    private static final class MapEntry extends SizedWritable {
        String key = "";
        PreferenceValue value;

        @Override
        protected int computeFieldsSize() {
            // The default instance stands in for a missing value so sizing and writing give the
            // same bytes.
            return entrySize(key, value != null ? value : PreferenceValue.getDefaultInstance());
        }

        @Override
        protected void writeFields(ByteSink sink) throws IOException {
            sink.writeString(1, key);
            sink.writeMessage(2, value != null ? value : PreferenceValue.getDefaultInstance());
        }

        @Override
        protected boolean readField(int tag, Reader reader) throws IOException {
            if (tag == (1 << 3 | ByteSink.WIRETYPE_LENGTH_DELIMITED)) {
                key = reader.readString();
                return true;
            }
            if (tag == (2 << 3 | ByteSink.WIRETYPE_LENGTH_DELIMITED)) {
                if (value == null) {
                    // Created on the first value field; a repeated value field merges into this
                    // same instance.
                    value = new PreferenceValue();
                }
                reader.readMessage(value);
                return true;
            }
            return false;
        }

        @Override
        public Object dynamicMethod(int method, LiteMessage other) {
            return method == 4 ? new MapEntry() : null;
        }
    }

    /** The map as changed through mutablePreferencesMap: null keys and values are refused. */
    private static final class NonNullMap extends java.util.AbstractMap<String, PreferenceValue> {
        private final Map<String, PreferenceValue> map;

        NonNullMap(Map<String, PreferenceValue> map) {
            this.map = map;
        }

        @Override
        public PreferenceValue put(String key, PreferenceValue value) {
            // Only put checks for null; removals through remove or the entry set act directly on
            // the underlying map.
            if (key == null || value == null) {
                throw new NullPointerException();
            }
            return map.put(key, value);
        }

        @Override
        public PreferenceValue remove(Object key) {
            return map.remove(key);
        }

        @Override
        public java.util.Set<Map.Entry<String, PreferenceValue>> entrySet() {
            return map.entrySet();
        }
    }
}
