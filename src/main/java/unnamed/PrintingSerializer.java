/*
 * Reads and writes a Printing as a fifteen-element structure whose element order is fixed by the
 * descriptor built in the constructor. childSerializers, deserialize and serialize all use the
 * same indices: 0 to 12 are required, and 13 and 14 are nullable prices handled by the shared
 * PRICE serializer. Deserialize takes elements in whatever order the decoder hands them and
 * records each index seen in a bit mask passed to Printing. Serialize writes the thirteen required
 * values in index order, then writes each price only when it is set or the encoder asks for
 * defaults.
 */
package unnamed;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * Serializer of Printing (dev.jalrovex.core.Printing): thirteen required elements, then the
 * optional non-foil and foil euro prices in cents (Printing.priceUsd and Printing.priceEur hold
 * them), left out while null.
 */
public class PrintingSerializer implements GeneratedSerializer<Object>, CodecFactory {
    public static final PrintingSerializer INSTANCE = new PrintingSerializer();
    /**
     * A nullable Int serializer shared by childSerializers, deserialize and serialize for elements
     * 13 and 14.
     */
    private static final KSerializer<Integer> PRICE = BuiltinSerializersKt.getNullable(BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE));
    private final Option descriptor;

    protected PrintingSerializer() {
        // Names are added in index order, so each element's index is its position here; the true
        // flag marks the two price elements as optional.
        Option option = new Option("dev.jalrovex.core.Printing", this, 15);
        option.addElement("cardName", false);
        option.addElement("setCode", false);
        option.addElement("setName", false);
        option.addElement("collectorNumber", false);
        option.addElement("rarity", false);
        option.addElement("artistName", false);
        option.addElement("releasedAt", false);
        option.addElement("scryfallId", false);
        option.addElement("faceIndex", false);
        option.addElement("isFoil", false);
        option.addElement("frameStyle", false);
        option.addElement("isFullArt", false);
        option.addElement("illustrationID", false);
        option.addElement("eurPrice", true);
        option.addElement("eurFoilPrice", true);
        this.descriptor = option;
    }

    @Override
    public Descriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer<?> text = sl3.INSTANCE;
        KSerializer<?> number = BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE);
        KSerializer<?> flag = np.INSTANCE;
        // The array follows the descriptor's index order: entry 8 is the int element, 9 and 11 are
        // the booleans, 13 and 14 are the nullable prices, and the rest are text.
        return new KSerializer<?>[]{text, text, text, text, text, text, text, text, number, flag, text, flag, text, PRICE, PRICE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Option desc = this.descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // Sized to the element count so that each text element is stored at its own index; slots
        // 8, 9, 11, 13 and 14 stay null.
        String[] texts = new String[15];
        int face = 0;
        boolean foil = false;
        boolean fullArt = false;
        Integer usd = null;
        Integer eur = null;
        // Elements that never arrive keep these start values: null text, face 0, false flags and
        // null prices.
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 10: case 12:
                    texts[index] = in.decodeStringElement(desc, index);
                    break;
                case 8:
                    face = in.decodeIntElement(desc, 8);
                    break;
                case 9:
                    foil = in.decodeBooleanElement(desc, 9);
                    break;
                case 11:
                    fullArt = in.decodeBooleanElement(desc, 11);
                    break;
                case 13:
                    // The value decoded so far is handed back in, since kotlinx's
                    // decodeNullableSerializableElement takes a previous value.
                    usd = in.decodeNullableSerializableElement(desc, 13, PRICE, usd);
                    break;
                case 14:
                    eur = in.decodeNullableSerializableElement(desc, 14, PRICE, eur);
                    break;
                // Any index outside 0 to 14 ends decoding with a SerializationException.
                default:
                    throw new SerializationException(index);
            }
            // Each decoded index sets its bit, so if elements 0 to 13 all arrive, seen is 16383
            // (0x3FFF), and with element 14 as well it is 32767.
            seen |= 1 << index;
        }
        in.endStructure(desc);
        return new Printing(seen, texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7], face, foil, texts[10], fullArt, texts[12], usd, eur);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Printing printing = (Printing) value;
        Option desc = this.descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, printing.name);
        out.encodeStringElement(desc, 1, printing.setCode);
        out.encodeStringElement(desc, 2, printing.setName);
        out.encodeStringElement(desc, 3, printing.collectorNumber);
        out.encodeStringElement(desc, 4, printing.rarity);
        out.encodeStringElement(desc, 5, printing.artist);
        out.encodeStringElement(desc, 6, printing.released);
        out.encodeStringElement(desc, 7, printing.scryfallId);
        out.encodeIntElement(desc, 8, printing.face);
        out.encodeBooleanElement(desc, 9, printing.foil);
        out.encodeStringElement(desc, 10, printing.frame);
        out.encodeBooleanElement(desc, 11, printing.fullArt);
        out.encodeStringElement(desc, 12, printing.illustration);
        // The element is written when the encoder asks for defaults or the price is non-null. For
        // example, priceUsd 250 with priceEur null writes element 13 only, unless defaults are
        // encoded.
        if (out.shouldEncodeElementDefault(desc, 13) || printing.priceUsd != null) {
            out.encodeNullableSerializableElement(desc, 13, PRICE, printing.priceUsd);
        }
        if (out.shouldEncodeElementDefault(desc, 14) || printing.priceEur != null) {
            out.encodeNullableSerializableElement(desc, 14, PRICE, printing.priceEur);
        }
        out.endStructure(desc);
    }
}
