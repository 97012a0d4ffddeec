package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Reads one value: wraps a kotlinx.serialization decoder for the generated serializers. */
public class Decoder {
    public final kotlinx.serialization.encoding.Decoder decoder;

    public Decoder(kotlinx.serialization.encoding.Decoder decoder) {
        this.decoder = decoder;
    }

    public int decodeInt() {
        return this.decoder.decodeInt();
    }

    public double decodeDouble() {
        return this.decoder.decodeDouble();
    }

    /** Starts reading a structure; the answer reads its elements. */
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return new cd0(this.decoder.beginStructure(descriptor));
    }
}
