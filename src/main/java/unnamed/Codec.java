package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PrimitiveArrayDescriptor;

/**
 * The serializer of a primitive array (kotlinx.serialization's primitive array serializer): it is
 * written as a collection of its elements, and read element by element into a builder (an
 * ArrayBuilder) that gives the array at the end.
 */
public abstract class Codec implements Codec2 {
    public final SerialDescriptor descriptor;

    public Codec(Codec2 element) {
        this.descriptor = new PrimitiveArrayDescriptor(element.getDescriptor());
    }

    /** The number of elements of array. */
    public abstract int size(Object array);

    /** Reads element index into builder. */
    public abstract void readElement(cd0 decoder, int index, Object builder);

    /** A builder holding the elements of array. */
    public abstract Object toBuilder(Object array);

    /** The empty array. */
    public abstract Object empty();

    /** Writes the first size elements of array. */
    public abstract void write(ml3 encoder, Object array, int size);

    @Override
    public SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int size = size(value);
        ml3 composite = new ml3(encoder.beginCollection(this.descriptor, size));
        write(composite, value, size);
        composite.endStructure(this.descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        ArrayBuilder builder = (ArrayBuilder) toBuilder(empty());
        int start = builder.size();
        cd0 composite = new cd0(decoder.beginStructure(this.descriptor));
        if (composite.decoder.decodeSequentially()) {
            int size = composite.decoder.decodeCollectionSize(this.descriptor);
            builder.ensureCapacity(start + size);
            for (int index = 0; index < size; index++) {
                readElement(composite, start + index, builder);
            }
        } else {
            while (true) {
                int index = composite.decodeElementIndex(this.descriptor);
                if (index == kotlinx.serialization.encoding.CompositeDecoder.DECODE_DONE) {
                    break;
                }
                readElement(composite, start + index, builder);
            }
        }
        composite.endStructure(this.descriptor);
        return builder.toArray();
    }
}
