/*
 * Serializes and deserializes ItemViewModel as a structure of 14 indexed elements. The static
 * descriptor lists the element names in index order and marks the last five optional.
 * childSerializers, deserialize and serialize all use those same indices, and entries 3, 5, 10 and
 * 13 come from the shared lazy array ItemViewModel.SERIALIZERS. deserialize records which elements
 * arrived in a bitmask passed to the constructor, and serialize skips optional elements that hold
 * their defaults.
 */
package unnamed;

import java.util.List;

public final class SessionFindSerializer implements rb1 {
    public static final SessionFindSerializer INSTANCE;
    /**
     * Built once in the static block. The index each method uses for an element is its position in
     * the addElement sequence, so reordering those calls shifts every index.
     */
    private static final Descriptor descriptor;

    static {
        SessionFindSerializer serializer = new SessionFindSerializer();
        INSTANCE = serializer;
        Option option = new Option("dev.jalrovex.app.data.SessionFind", serializer, 14);
        option.addElement("id", false);
        option.addElement("atEpochMs", false);
        option.addElement("order", false);
        option.addElement("verdict", false);
        option.addElement("printing", false);
        option.addElement("candidates", false);
        option.addElement("verified", false);
        option.addElement("settled", false);
        option.addElement("flipped", false);
        // The true flag marks elements 9 through 13 as optional; serialize may omit them, so a
        // decoder can find them missing.
        option.addElement("scannedAs", true);
        option.addElement("resolvedBy", true);
        option.addElement("captureId", true);
        option.addElement("reason", true);
        option.addElement("finish", true);
        descriptor = option;
    }

    /**
     * Returns one serializer per element, in descriptor order, and wraps slots 9, 10, 11 and 13 as
     * nullable. Slots 1 and 2 share one serializer instance, which slot 11 also wraps, and slots
     * 6, 7 and 8 share another.
     */
    @Override
    public final Codec2[] childSerializers() {
        // Entries in SERIALIZERS are lazy, so getValue() resolves each one on first use, and
        // deserialize and serialize reuse the same resolved instances.
        LazyValue[] lazySerializers = ItemViewModel.SERIALIZERS;
        Object[] result = new Codec2[14];
        sl3 stringSerializer = sl3.INSTANCE;
        result[0] = stringSerializer;
        i32 longSerializer = i32.INSTANCE;
        result[1] = longSerializer;
        result[2] = longSerializer;
        result[3] = lazySerializers[3].getValue();
        result[4] = NullableStringSerializer.INSTANCE;
        result[5] = lazySerializers[5].getValue();
        np booleanSerializer = np.INSTANCE;
        result[6] = booleanSerializer;
        result[7] = booleanSerializer;
        result[8] = booleanSerializer;
        result[9] = BuiltinSerializers.nullable(CandidateSerializer.INSTANCE);
        result[10] = BuiltinSerializers.nullable((Codec2) lazySerializers[10].getValue());
        result[11] = BuiltinSerializers.nullable(longSerializer);
        result[12] = stringSerializer;
        result[13] = BuiltinSerializers.nullable((Codec2) lazySerializers[13].getValue());
        return (Codec2[]) result;
    }

    @Override
    public final Object deserialize(zk0 decoder) {
        Descriptor desc = descriptor;
        cd0 composite = decoder.beginStructure(desc);
        LazyValue[] lazySerializers = ItemViewModel.SERIALIZERS;
        ScannedAs scannedAs = null;
        SerialScan serialScan = null;
        Long captureId = null;
        String id = null;
        StoredFinish storedFinish = null;
        SerialCard serialCard = null;
        String reason = null;
        Printing printing = null;
        List candidates = null;
        long atEpochMs = 0;
        long order = 0;
        boolean verified = false;
        boolean settled = false;
        boolean flipped = false;
        // Bit i is set when element i is decoded. Decoding only id, atEpochMs and verified, for
        // example, yields 1 | 2 | 64 = 67, and the constructor receives this mask alongside the
        // values.
        int seenMask = 0;
        boolean reading = true;
        // Elements can arrive in any order or repeat, and a later value for the same index
        // overwrites the earlier one. For serializable elements, the previous value is passed back
        // in as the old value.
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                // An index of -1 ends the loop, and endStructure is called only after it.
                case -1:
                    reading = false;
                    continue;
                case 0:
                    id = composite.decodeStringElement(desc, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    atEpochMs = composite.decodeLongElement(desc, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    order = composite.decodeLongElement(desc, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    serialCard = (SerialCard) composite.decodeSerializableElement(desc, 3, (Codec2) lazySerializers[3].getValue(), serialCard);
                    seenMask |= 8;
                    break;
                case 4:
                    printing = (Printing) composite.decodeSerializableElement(desc, 4, NullableStringSerializer.INSTANCE, printing);
                    seenMask |= 16;
                    break;
                case 5:
                    candidates = (List) composite.decodeSerializableElement(desc, 5, (Codec2) lazySerializers[5].getValue(), candidates);
                    seenMask |= 32;
                    break;
                case 6:
                    verified = composite.decodeBooleanElement(desc, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    settled = composite.decodeBooleanElement(desc, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    flipped = composite.decodeBooleanElement(desc, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    scannedAs = (ScannedAs) composite.decodeNullableSerializableElement(desc, 9, CandidateSerializer.INSTANCE, scannedAs);
                    seenMask |= 512;
                    break;
                case 10:
                    serialScan = (SerialScan) composite.decodeNullableSerializableElement(desc, 10, (Codec2) lazySerializers[10].getValue(), serialScan);
                    seenMask |= 1024;
                    break;
                case 11:
                    captureId = (Long) composite.decodeNullableSerializableElement(desc, 11, i32.INSTANCE, captureId);
                    seenMask |= 2048;
                    break;
                case 12:
                    reason = composite.decodeStringElement(desc, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    storedFinish = (StoredFinish) composite.decodeNullableSerializableElement(desc, 13, (Codec2) lazySerializers[13].getValue(), storedFinish);
                    seenMask |= 8192;
                    break;
                // Any index outside 0 to 13 aborts decoding with r04 carrying that index, before
                // endStructure is reached.
                default:
                    throw new r04(index);
            }
        }
        composite.endStructure(desc);
        // Fields that were never decoded keep their initial null, 0 or false here, and the mask
        // passed alongside them records which ones were actually present.
        return new ItemViewModel(seenMask, id, atEpochMs, order, serialCard, printing, candidates, verified, settled, flipped, scannedAs, serialScan, captureId, reason, storedFinish);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes elements 0 through 8 unconditionally in index order. Each optional element follows
     * only if the encoder asks for defaults or the value differs from its default.
     */
    @Override
    public final void serialize(ml3 encoder, Object value) {
        ItemViewModel self = (ItemViewModel) value;
        Descriptor desc = descriptor;
        ml3 composite = encoder.beginStructure(desc);
        LazyValue[] lazySerializers = ItemViewModel.SERIALIZERS;
        String id = self.id;
        StoredFinish storedFinish = self.finish;
        String reason = self.reason;
        Long captureId = self.captureId;
        SerialScan serialScan = self.resolvedBy;
        ScannedAs scannedAs = self.scannedAs;
        composite.encodeStringElement(desc, 0, id);
        long atEpochMs = self.atEpochMs;
        composite.encodeInlineElement(desc, 1);
        composite.encodeLong(atEpochMs);
        long order = self.order;
        composite.encodeInlineElement(desc, 2);
        composite.encodeLong(order);
        composite.encodeSerializableElement(desc, 3, (Codec2) lazySerializers[3].getValue(), self.card);
        composite.encodeSerializableElement(desc, 4, NullableStringSerializer.INSTANCE, self.printing);
        composite.encodeSerializableElement(desc, 5, (Codec2) lazySerializers[5].getValue(), self.candidates);
        boolean verified = self.verified;
        composite.encodeBooleanElement(desc, 6, verified);
        boolean settled = self.settled;
        composite.encodeBooleanElement(desc, 7, settled);
        boolean flipped = self.flipped;
        composite.encodeBooleanElement(desc, 8, flipped);
        // Optional elements default to null, so a null value is omitted unless
        // shouldEncodeElementDefault returns true; decoding then leaves that field null with its
        // mask bit clear.
        if (composite.shouldEncodeElementDefault(desc) || scannedAs != null) {
            composite.encodeNullableSerializableElement(desc, 9, CandidateSerializer.INSTANCE, scannedAs);
        }
        if (composite.shouldEncodeElementDefault(desc) || serialScan != null) {
            composite.encodeNullableSerializableElement(desc, 10, (Codec2) lazySerializers[10].getValue(), serialScan);
        }
        if (composite.shouldEncodeElementDefault(desc) || captureId != null) {
            composite.encodeNullableSerializableElement(desc, 11, i32.INSTANCE, captureId);
        }
        // reason defaults to the empty string rather than null, so it is compared by value and
        // written with the plain string encoder.
        if (composite.shouldEncodeElementDefault(desc) || !ep1.equal(reason, "")) {
            composite.encodeStringElement(desc, 12, reason);
        }
        if (composite.shouldEncodeElementDefault(desc) || storedFinish != null) {
            composite.encodeNullableSerializableElement(desc, 13, (Codec2) lazySerializers[13].getValue(), storedFinish);
        }
        // endStructure closes the structure opened by beginStructure on the same descriptor, so
        // the two calls must stay paired.
        composite.endStructure(desc);
    }
}
