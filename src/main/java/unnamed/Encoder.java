package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Writes one value, or the elements of a structure once beginStructure has opened it: wraps a
 * kotlinx.serialization Encoder (top level) or CompositeEncoder (inside a structure).
 */
public class Encoder {
    public final kotlinx.serialization.encoding.Encoder encoder;
    public final kotlinx.serialization.encoding.CompositeEncoder composite;
    /** The encoder encodeInlineElement opened; the next plain encodeX call writes into it. */
    public kotlinx.serialization.encoding.Encoder pendingInline;
    /** The index of the element written or checked for its default last, -1 before the first. */
    public int lastIndex = -1;

    public Encoder(kotlinx.serialization.encoding.Encoder encoder) {
        this.encoder = encoder;
        this.composite = null;
    }

    public Encoder(kotlinx.serialization.encoding.CompositeEncoder composite) {
        this.encoder = null;
        this.composite = composite;
    }

    public Encoder beginStructure(SerialDescriptor descriptor) {
        return new ml3(this.encoder.beginStructure(descriptor));
    }

    public void endStructure(SerialDescriptor descriptor) {
        this.composite.endStructure(descriptor);
    }

    /**
     * Whether an element that holds its default is written anyway. It asks about the element
     * after the last one written or checked, which is the one the generated serializers test next.
     */
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        int index = Math.min(this.lastIndex + 1, descriptor.getElementsCount() - 1);
        this.lastIndex = Math.max(index, 0);
        return this.composite.shouldEncodeElementDefault(descriptor, this.lastIndex);
    }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        this.lastIndex = index;
        this.composite.encodeStringElement(descriptor, index, value);
    }

    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        this.lastIndex = index;
        this.composite.encodeBooleanElement(descriptor, index, value);
    }

    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        this.lastIndex = index;
        this.composite.encodeDoubleElement(descriptor, index, value);
    }

    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        this.lastIndex = index;
        this.composite.encodeIntElement(descriptor, index, value);
    }

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        this.lastIndex = index;
        this.composite.encodeLongElement(descriptor, index, value);
    }

    /** Opens element index for a plain encodeX call that follows. */
    public kotlinx.serialization.encoding.Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        this.lastIndex = index;
        this.pendingInline = this.composite.encodeInlineElement(descriptor, index);
        return this.pendingInline;
    }

    public void encodeLong(long value) {
        target().encodeLong(value);
    }

    public void encodeInt(int value) {
        target().encodeInt(value);
    }

    public void encodeDouble(double value) {
        target().encodeDouble(value);
    }

    public void encodeString(String value) {
        target().encodeString(value);
    }

    @SuppressWarnings("unchecked")
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<?> strategy, Object value) {
        this.lastIndex = index;
        this.composite.encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) strategy, value);
    }

    @SuppressWarnings("unchecked")
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<?> strategy, Object value) {
        this.lastIndex = index;
        this.composite.encodeNullableSerializableElement(descriptor, index, (SerializationStrategy<Object>) strategy, value);
    }

    private kotlinx.serialization.encoding.Encoder target() {
        kotlinx.serialization.encoding.Encoder inline = this.pendingInline;
        if (inline != null) {
            this.pendingInline = null;
            return inline;
        }
        return this.encoder;
    }
}
