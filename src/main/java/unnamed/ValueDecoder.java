package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/**
 * The decoder a generated serializer reads from: the runtime's Decoder.
 */
public class ValueDecoder {
    public final Decoder decoder;

    public ValueDecoder(Decoder decoder) {
        this.decoder = decoder;
    }

    public StructDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructDecoder(decoder.beginStructure(descriptor));
    }

    public boolean decodeBoolean() {
        return decoder.decodeBoolean();
    }

    public int decodeInt() {
        return decoder.decodeInt();
    }

    public double decodeDouble() {
        return decoder.decodeDouble();
    }

    public String decodeString() {
        return decoder.decodeString();
    }

    public char readChar() {
        return decoder.decodeChar();
    }

    public long readLong() {
        return decoder.decodeLong();
    }

    /** The decoder of the value inside an inline class described by descriptor. */
    public ValueDecoder inlineReader(SerialDescriptor descriptor) {
        return new ValueDecoder(decoder.decodeInline(descriptor));
    }
}
