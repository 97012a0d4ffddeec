/*
 * Encodes and decodes FindCandidate values with a five-element descriptor: printing, three double
 * scores, and an optional nullable symbolMatch flag. Both directions use the same element indices,
 * 0 to 4. deserialize reads elements in whatever order the decoder reports and tracks which ones
 * arrived in a bitmask. It passes that mask to the FindCandidate constructor, which can use it to
 * check or fill fields. serialize writes the first four elements every time and writes symbolMatch
 * only conditionally.
 */
package unnamed;

public final class FindCandidateSerializer implements FieldSerializer {
    /**
     * Shared stateless instance, also passed to the descriptor it builds.
     */
    public static final FindCandidateSerializer INSTANCE = new FindCandidateSerializer();
    private static final Descriptor descriptor;

    static {
        // The last argument is the element count and must match the five addElement calls below.
        Option serialDescriptor = new Option("dev.jalrovex.app.data.FindCandidate", INSTANCE, 5);
        serialDescriptor.addElement("printing", false);
        serialDescriptor.addElement("score", false);
        serialDescriptor.addElement("hashScore", false);
        serialDescriptor.addElement("verifyScore", false);
        // The true flag is set only for symbolMatch, matching the conditional write in serialize.
        serialDescriptor.addElement("symbolMatch", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final CodecFactory[] childSerializers() {
        // Serializers are listed in element index order, and symbolMatch alone is wrapped as
        // nullable.
        CodecFactory symbolMatchSerializer = BuiltinSerializers.nullable(BooleanSerializer.INSTANCE);
        return new CodecFactory[]{PrintingSerializer.INSTANCE, DoubleDescriptor.INSTANCE, DoubleDescriptor.INSTANCE, DoubleDescriptor.INSTANCE, symbolMatchSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Descriptor serialDescriptor = descriptor;
        CompositeDecoder cd = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        Printing printing = null;
        // Bit n is set when element n was decoded, so a full record gives 1 + 2 + 4 + 8 + 16 = 31.
        int i2 = 0;
        double score = 0.0d;
        double hashScore = 0.0d;
        double verifyScore = 0.0d;
        Boolean bool3 = null;
        while (z) {
            int index = cd.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 marks the end of the structure.
                case -1:
                    z = false;
                    break;
                case 0:
                    // The previous value is passed in, so a repeated element is decoded with the
                    // earlier one available.
                    printing = (Printing) cd.decodeSerializableElement(serialDescriptor, 0, PrintingSerializer.INSTANCE, printing);
                    i2 |= 1;
                    break;
                case 1:
                    score = cd.decodeDoubleElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    hashScore = cd.decodeDoubleElement(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    verifyScore = cd.decodeDoubleElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    bool3 = (Boolean) cd.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool3);
                    i2 |= 16;
                    break;
                default:
                    // An index outside 0 to 4 aborts decoding.
                    throw new SerializationException(index);
            }
        }
        // Closes the structure before the object is built, so an end-of-structure failure means no
        // object is returned.
        cd.endStructure(serialDescriptor);
        // Fields that were not decoded keep their defaults: null for printing and symbolMatch, 0.0
        // for the scores.
        return new FindCandidate(i2, printing, score, hashScore, verifyScore, bool3);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        FindCandidate candidate = (FindCandidate) value;
        Descriptor serialDescriptor = descriptor;
        Encoder output = encoder.beginStructure(serialDescriptor);
        PrintingSerializer printingSerializer = PrintingSerializer.INSTANCE;
        Printing printing = candidate.printing;
        Boolean bool = candidate.symbolMatch;
        // Elements are written in index order, matching the descriptor.
        output.encodeSerializableElement(serialDescriptor, 0, printingSerializer, printing);
        output.encodeDoubleElement(serialDescriptor, 1, candidate.score);
        output.encodeDoubleElement(serialDescriptor, 2, candidate.hashScore);
        output.encodeDoubleElement(serialDescriptor, 3, candidate.verifyScore);
        // symbolMatch is optional: written only when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(serialDescriptor) || bool != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
        }
        output.endStructure(serialDescriptor);
    }
}
