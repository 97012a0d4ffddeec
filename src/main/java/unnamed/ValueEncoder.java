package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * The encoder a generated serializer writes to: the runtime's Encoder, and once a structure has
 * begun, the CompositeEncoder of that structure.
 */
public class ValueEncoder {
    public final Encoder encoder;
    public final CompositeEncoder composite;

    public ValueEncoder(Encoder encoder, CompositeEncoder composite) {
        this.encoder = encoder;
        this.composite = composite;
    }

    private CompositeEncoder structure() {
        if (composite == null) {
            throw new IllegalStateException("no structure has begun");
        }
        return composite;
    }

    public ValueEncoder beginStructure(SerialDescriptor descriptor) {
        return new ValueEncoder(encoder, encoder.beginStructure(descriptor));
    }

    public void endStructure(SerialDescriptor descriptor) {
        structure().endStructure(descriptor);
    }

    /**
     * Whether elements holding their default value are written; formats such as Json answer this
     * from their own configuration, whatever the element.
     */
    public boolean encodesDefaults(SerialDescriptor descriptor) {
        return structure().shouldEncodeElementDefault(descriptor, 0);
    }

    public void encodeBoolean(SerialDescriptor descriptor, int index, boolean value) {
        structure().encodeBooleanElement(descriptor, index, value);
    }

    /** Argument order as the generated serializers call it: index, value, descriptor. */
    public void encodeInt(int index, int value, SerialDescriptor descriptor) {
        structure().encodeIntElement(descriptor, index, value);
    }

    public void encodeDouble(SerialDescriptor descriptor, int index, double value) {
        structure().encodeDoubleElement(descriptor, index, value);
    }

    public void encodeString(SerialDescriptor descriptor, int index, String value) {
        structure().encodeStringElement(descriptor, index, value);
    }

    public void encodeSerializable(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        structure().encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void encodeBoolean(boolean value) {
        encoder.encodeBoolean(value);
    }

    public void encodeInt(int value) {
        encoder.encodeInt(value);
    }

    public void encodeDouble(double value) {
        encoder.encodeDouble(value);
    }

    public void encodeString(String value) {
        encoder.encodeString(value);
    }

    public void writeChar(char value) {
        encoder.encodeChar(value);
    }

    public void writeLong(long value) {
        encoder.encodeLong(value);
    }

    /** The encoder of the value inside an inline class described by descriptor. */
    public ValueEncoder inlineWriter(SerialDescriptor descriptor) {
        return new ValueEncoder(encoder.encodeInline(descriptor), null);
    }
}
