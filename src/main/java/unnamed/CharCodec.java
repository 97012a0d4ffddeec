/*
 * Reads and writes one character through the decoder's and encoder's char calls, and describes it
 * with one shared primitive descriptor of char kind.
 */
package unnamed;

public final class CharCodec implements ValueCodec {
    public static final CharCodec INSTANCE = new CharCodec();

    public static final PrimitiveDescriptor CHAR_DESCRIPTOR = new PrimitiveDescriptor("kotlin.Char", kotlinx.serialization.descriptors.PrimitiveKind.CHAR.INSTANCE);

    @Override
    public final Descriptor getDescriptor() {
        return CHAR_DESCRIPTOR;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.readChar();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The value must be a Character; any other type fails the cast with a ClassCastException.
        encoder.writeChar((Character) value);
    }
}
