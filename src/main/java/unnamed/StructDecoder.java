/*
 * Forwards each read of one structure's elements to a CompositeDecoder with the same descriptor
 * and index. A caller loops on decodeElementIndex, decodes the element at each index it returns,
 * then calls endStructure.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Reads the elements of one structure. decodeElementIndex answers -1 once every element present
 * has been read.
 */
public class StructDecoder {
    public final CompositeDecoder composite;

    public StructDecoder(CompositeDecoder composite) {
        this.composite = composite;
    }

    /**
     * The returned index selects which decode method and index the caller uses next; -1 ends the
     * loop.
     */
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return composite.decodeElementIndex(descriptor);
    }

    public boolean decodeBoolean(SerialDescriptor descriptor, int index) {
        return composite.decodeBooleanElement(descriptor, index);
    }

    public int decodeInt(SerialDescriptor descriptor, int index) {
        return composite.decodeIntElement(descriptor, index);
    }

    public double decodeDouble(SerialDescriptor descriptor, int index) {
        return composite.decodeDoubleElement(descriptor, index);
    }

    public String decodeString(SerialDescriptor descriptor, int index) {
        return composite.decodeStringElement(descriptor, index);
    }

    /**
     * previous is the value already decoded for this element, if any, handed to the deserializer
     * with the element.
     */
    public Object decodeSerializable(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return composite.decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    /**
     * Call once, after decodeElementIndex has returned -1, to close the structure.
     */
    public void endStructure(SerialDescriptor descriptor) {
        composite.endStructure(descriptor);
    }
}
