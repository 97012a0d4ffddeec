/*
 * Every method passes its arguments unchanged to the wrapped library decoder and returns its
 * answer, so the library's call order holds: ask decodeElementIndex for an index, read that index
 * with the typed method matching its element, repeat, then call endStructure.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Reads the elements of one structure: wraps a kotlinx.serialization CompositeDecoder. Element
 * indexes come from decodeElementIndex, -1 when none is left.
 */
public class CompositeDecoder {
    /**
     * Fully qualified because this class shares the library interface's simple name.
     */
    public final kotlinx.serialization.encoding.CompositeDecoder decoder;

    public CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        this.decoder = decoder;
    }

    public int decodeElementIndex(SerialDescriptor descriptor) {
        return this.decoder.decodeElementIndex(descriptor);
    }

    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return this.decoder.decodeStringElement(descriptor, index);
    }

    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return this.decoder.decodeLongElement(descriptor, index);
    }

    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return this.decoder.decodeIntElement(descriptor, index);
    }

    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return this.decoder.decodeBooleanElement(descriptor, index);
    }

    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        return this.decoder.decodeDoubleElement(descriptor, index);
    }

    /**
     * The wildcard strategy is cast to DeserializationStrategy<Object> so the library's generic
     * method accepts it; callers cast the Object result themselves, and previous is handed through
     * as the element's earlier value.
     */
    @SuppressWarnings("unchecked")
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<?> strategy, Object previous) {
        return this.decoder.decodeSerializableElement(descriptor, index, (DeserializationStrategy<Object>) strategy, previous);
    }

    @SuppressWarnings("unchecked")
    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<?> strategy, Object previous) {
        return this.decoder.decodeNullableSerializableElement(descriptor, index, (DeserializationStrategy<Object>) strategy, previous);
    }

    /**
     * Call once, after the last element has been read.
     */
    public void endStructure(SerialDescriptor descriptor) {
        this.decoder.endStructure(descriptor);
    }
}
