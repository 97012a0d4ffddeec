/*
 * Holds a repeated string field in a protobuf-lite style message. It reads and writes field 1 once
 * per string and keeps a frozen default instance. Builders and new instances come from
 * dynamicMethod.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A preference's set of strings as stored (message StringSet { repeated string strings = 1; }). */
public final class StringSetValue extends SizedWritable {
    private static final StringSetValue DEFAULT_INSTANCE;

    static {
        // The shared default is frozen before it is registered, so the empty instance handed out
        // by getDefaultInstance cannot be changed.
        StringSetValue instance = new StringSetValue();
        instance.makeImmutable();
        DEFAULT_INSTANCE = instance;
        LiteMessage.registerDefaultInstance(StringSetValue.class, instance);
    }

    private List<String> strings = new ArrayList<>();

    public static StringSetValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        // Relies on dynamicMethod case 5 returning a builder over the default instance.
        return (MessageBuilder) DEFAULT_INSTANCE.dynamicMethod(5, null);
    }

    /**
     * Returns the backing list itself; after makeImmutable it is the unmodifiable view.
     */
    public List<String> getStringsList() {
        return strings;
    }

    /** Appends each string; a null among them is rejected. */
    public void addAllStrings(Iterable<String> values) {
        // Refuses to change a frozen message before touching the list.
        checkMutable();
        for (String value : values) {
            if (value == null) {
                // The index in the message is where the null would have gone, and earlier strings
                // from the same call stay added: adding ["a", null] to an empty set stores "a" and
                // then reports "Element at index 1 is null."
                throw new NullPointerException("Element at index " + strings.size() + " is null.");
            }
            strings.add(value);
        }
    }

    @Override
    public void makeImmutable() {
        // Wraps the list only while still mutable, so freezing twice does not wrap it again.
        if (isMutable()) {
            strings = Collections.unmodifiableList(strings);
        }
        super.makeImmutable();
    }

    @Override
    protected void mergeFrom(SizedWritable other) {
        super.mergeFrom(other);
        // Appends the other message's strings after this one's, keeping duplicates, as repeated
        // fields merge by concatenation.
        strings.addAll(((StringSetValue) other).strings);
    }

    @Override
    protected int computeFieldsSize() {
        // Each string is sized with its own field-1 key; an empty list gives 0 and writeFields
        // then writes nothing.
        int size = 0;
        for (String value : strings) {
            size += ByteSink.computeStringSize(1, value);
        }
        return size;
    }

    @Override
    protected void writeFields(ByteSink sink) throws IOException {
        for (String value : strings) {
            sink.writeString(1, value);
        }
    }

    @Override
    protected boolean readField(int tag, Reader reader) throws IOException {
        // The key is the field number shifted left three bits joined with the length-delimited
        // wire type. In protobuf that type is 2, so the key is 10. Any other key returns false and
        // is left to the caller.
        if (tag == (1 << 3 | ByteSink.WIRETYPE_LENGTH_DELIMITED)) {
            strings.add(reader.readString());
            return true;
        }
        return false;
    }

    @Override
    public Object dynamicMethod(int method, LiteMessage other) {
        // Case 4 gives a fresh, empty, mutable message, case 5 a builder, case 6 the shared
        // default, and case 1 the byte 1; every other code gives null.
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                return new StringSetValue();
            case 5:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
