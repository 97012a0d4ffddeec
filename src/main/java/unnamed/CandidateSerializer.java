/*
 * Encodes and decodes a ScannedAs as a two-element structure: printing at index 0 through
 * PrintingSerializer and verdict at index 1 through SerialCard's serializer. Decoding reads
 * element indices until DECODE_DONE and sets one bit per index seen. It fails unless both fields
 * arrived. One shared INSTANCE serves every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/** Serializer of ScannedAs (dev.jalrovex.app.data.ScannedAs): printing and verdict, both required. */
public final class CandidateSerializer implements GeneratedSerializer<Object>, Codec2 {
    public static final CandidateSerializer INSTANCE = new CandidateSerializer();
    private final Option descriptor;

    private CandidateSerializer() {
        // The descriptor takes the ScannedAs serial name and two slots; false marks each element
        // as required.
        Option option = new Option("dev.jalrovex.app.data.ScannedAs", this, 2);
        option.addElement("printing", false);
        option.addElement("verdict", false);
        this.descriptor = option;
    }

    @Override
    public Descriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // The order must match the element indices, so printing comes first and verdict second.
        return new KSerializer<?>[]{PrintingSerializer.INSTANCE, SerialCard.Companion.serializer()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Option desc = this.descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        Printing printing = null;
        SerialCard verdict = null;
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                printing = (Printing) in.decodeSerializableElement(desc, 0, PrintingSerializer.INSTANCE, printing);
            } else if (index == 1) {
                verdict = (SerialCard) in.decodeSerializableElement(desc, 1, SerialCard.Companion.serializer(), verdict);
            } else {
                // Any index other than 0 or 1 is an element this structure does not have.
                throw new SerializationException(index);
            }
            // Printing sets bit 1 and verdict sets bit 2, so 3 means both were read.
            seen |= 1 << index;
        }
        in.endStructure(desc);
        if (seen != 3) {
            // Only seen == 1 names verdict as missing; 0 and 2 both report printing, so printing
            // is named first when both are absent.
            throw new kotlinx.serialization.MissingFieldException(seen == 1 ? "verdict" : "printing", desc.getSerialName());
        }
        return new ScannedAs(printing, verdict);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ScannedAs scannedAs = (ScannedAs) value;
        Option desc = this.descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        // Both fields are always written, in index order, matching what deserialize requires.
        out.encodeSerializableElement(desc, 0, PrintingSerializer.INSTANCE, scannedAs.printing);
        out.encodeSerializableElement(desc, 1, SerialCard.Companion.serializer(), scannedAs.verdict);
        out.endStructure(desc);
    }
}
