/*
 * Serializer for ScanSettings with 29 elements, each marked optional. A single static descriptor
 * lists the element names in index order. childSerializers gives the codec for each index, using
 * primitive codecs or entries from ScanSettings.lazyCodecs. deserialize reads elements in any
 * order until the decoder returns -1. For each element it reads, it sets that index's bit in a
 * bitmask, which it hands to the ScanSettings constructor with the values. serialize writes a
 * field only when the encoder asks for defaults or the value differs from its default, so omitted
 * elements come back with their bits clear. Descriptor indices, bit positions, codec array
 * positions and constructor argument order must all stay aligned.
 */
package unnamed;

public final class ScanSettingsSerializer implements GeneratedCodec {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it as the owning serializer.
     */
    public static final ScanSettingsSerializer INSTANCE = new ScanSettingsSerializer();
    private static final Descriptor descriptor;

    static {
        // The declared element count, 29, equals the number of addElement calls that follow,
        // indices 0 to 28.
        Option pluginGeneratedSerialDescriptor = new Option("dev.jalrovex.core.ScanSettings", INSTANCE, 29);
        // The true flag marks each element optional, which allows serialize to leave out fields at
        // their default.
        pluginGeneratedSerialDescriptor.addElement("orb", true);
        pluginGeneratedSerialDescriptor.addElement("ocr", true);
        pluginGeneratedSerialDescriptor.addElement("setSymbols", true);
        pluginGeneratedSerialDescriptor.addElement("flipCheck", true);
        pluginGeneratedSerialDescriptor.addElement("sleeveRetry", true);
        pluginGeneratedSerialDescriptor.addElement("priceTie", true);
        pluginGeneratedSerialDescriptor.addElement("detector", true);
        pluginGeneratedSerialDescriptor.addElement("chime", true);
        pluginGeneratedSerialDescriptor.addElement("trace", true);
        pluginGeneratedSerialDescriptor.addElement("energySaving", true);
        pluginGeneratedSerialDescriptor.addElement("cameraFps", true);
        pluginGeneratedSerialDescriptor.addElement("cameraRaster", true);
        pluginGeneratedSerialDescriptor.addElement("debugDraw", true);
        pluginGeneratedSerialDescriptor.addElement("acceptTiedPrinting", true);
        pluginGeneratedSerialDescriptor.addElement("detectorFps", true);
        pluginGeneratedSerialDescriptor.addElement("cameraLens", true);
        pluginGeneratedSerialDescriptor.addElement("borderCheck", true);
        pluginGeneratedSerialDescriptor.addElement("pictureGap", true);
        pluginGeneratedSerialDescriptor.addElement("settleMs", true);
        pluginGeneratedSerialDescriptor.addElement("readCooldownMs", true);
        pluginGeneratedSerialDescriptor.addElement("repeatMs", true);
        pluginGeneratedSerialDescriptor.addElement("customArea", true);
        pluginGeneratedSerialDescriptor.addElement("showArea", true);
        pluginGeneratedSerialDescriptor.addElement("manualFocus", true);
        pluginGeneratedSerialDescriptor.addElement("defaultFinish", true);
        pluginGeneratedSerialDescriptor.addElement("cardAura", true);
        pluginGeneratedSerialDescriptor.addElement("haptics", true);
        pluginGeneratedSerialDescriptor.addElement("acceptThreshold", true);
        pluginGeneratedSerialDescriptor.addElement("priceTiePercent", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Codec2[] childSerializers() {
        // Position i in this array is the codec for element i. Positions 6, 11, 15, 24, 25 and 26
        // take their codecs from lazyCodecs at the same index, and all other positions use
        // boolean, int or double codecs.
        Lazy2[] lazy2s = ScanSettings.lazyCodecs;
        return new Codec2[]{BoolCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, IntCodec.INSTANCE, (Codec2) lazy2s[6].getValue(), BoolCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, IntCodec.INSTANCE, (Codec2) lazy2s[11].getValue(), BoolCodec.INSTANCE, BoolCodec.INSTANCE, IntCodec.INSTANCE, (Codec2) lazy2s[15].getValue(), BoolCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, IntCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, BoolCodec.INSTANCE, (Codec2) lazy2s[24].getValue(), (Codec2) lazy2s[25].getValue(), (Codec2) lazy2s[26].getValue(), DoubleCodec.INSTANCE, IntCodec.INSTANCE};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int i;
        int flag;
        Descriptor serialDescriptor = descriptor;
        StructDecoder reader = decoder.beginStructure(serialDescriptor);
        Lazy2[] lazy2s = ScanSettings.lazyCodecs;
        // Bit i is set when element i is read. For example, input with only cameraFps (index 10)
        // and priceTiePercent (index 28) gives 1024 | 268435456 = 268436480.
        int seen = 0;
        // Fields that are not read reach the constructor as these zero, false or null values,
        // alongside the seen mask.
        boolean orb = false;
        boolean ocr = false;
        boolean setSymbols = false;
        boolean flipCheck = false;
        boolean sleeveRetry = false;
        int priceTie = 0;
        InputSize detector = null;
        boolean chime = false;
        boolean trace = false;
        boolean energySaving = false;
        int cameraFps = 0;
        Raster cameraRaster = null;
        boolean debugDraw = false;
        boolean acceptTiedPrinting = false;
        int detectorFps = 0;
        CameraLens cameraLens = null;
        boolean borderCheck = false;
        int pictureGap = 0;
        int settleMs = 0;
        int readCooldownMs = 0;
        int repeatMs = 0;
        boolean customArea = false;
        boolean showArea = false;
        boolean manualFocus = false;
        FinishType defaultFinish = null;
        AuraStyle cardAura = null;
        HapticMode haptics = null;
        double acceptThreshold = 0.0;
        int priceTiePercent = 0;
        boolean reading = true;
        // Elements may arrive in any order. A repeated index overwrites the earlier value, and its
        // bit is already set.
        while (reading) {
            int h = reader.decodeElementIndex(serialDescriptor);
            switch (h) {
                case -1: {
                    reading = false;
                    break;
                }
                case 0: {
                    orb = reader.decodeBoolean(serialDescriptor, 0);
                    seen |= 1;
                    break;
                }
                case 1: {
                    ocr = reader.decodeBoolean(serialDescriptor, 1);
                    seen |= 2;
                    break;
                }
                case 2: {
                    setSymbols = reader.decodeBoolean(serialDescriptor, 2);
                    seen |= 4;
                    break;
                }
                case 3: {
                    flipCheck = reader.decodeBoolean(serialDescriptor, 3);
                    seen |= 8;
                    break;
                }
                case 4: {
                    sleeveRetry = reader.decodeBoolean(serialDescriptor, 4);
                    seen |= 16;
                    break;
                }
                case 5: {
                    priceTie = reader.decodeInt(serialDescriptor, 5);
                    seen |= 32;
                    break;
                }
                case 6: {
                    // The previously decoded value, null at first, is passed to decodeSerializable
                    // along with the lazily resolved codec for index 6.
                    detector = (InputSize) reader.decodeSerializable(serialDescriptor, 6, (Codec2) lazy2s[6].getValue(), detector);
                    seen |= 64;
                    break;
                }
                case 7: {
                    chime = reader.decodeBoolean(serialDescriptor, 7);
                    seen |= 128;
                    break;
                }
                case 8: {
                    trace = reader.decodeBoolean(serialDescriptor, 8);
                    seen |= 256;
                    break;
                }
                case 9: {
                    energySaving = reader.decodeBoolean(serialDescriptor, 9);
                    seen |= 512;
                    break;
                }
                case 10: {
                    cameraFps = reader.decodeInt(serialDescriptor, 10);
                    seen |= 1024;
                    break;
                }
                case 11: {
                    cameraRaster = (Raster) reader.decodeSerializable(serialDescriptor, 11, (Codec2) lazy2s[11].getValue(), cameraRaster);
                    seen |= 2048;
                    break;
                }
                case 12: {
                    debugDraw = reader.decodeBoolean(serialDescriptor, 12);
                    seen |= 4096;
                    break;
                }
                case 13: {
                    acceptTiedPrinting = reader.decodeBoolean(serialDescriptor, 13);
                    seen |= 8192;
                    break;
                }
                case 14: {
                    detectorFps = reader.decodeInt(serialDescriptor, 14);
                    seen |= 16384;
                    break;
                }
                case 15: {
                    cameraLens = (CameraLens) reader.decodeSerializable(serialDescriptor, 15, (Codec2) lazy2s[15].getValue(), cameraLens);
                    // The temporary only holds the bit for this index; 32768 is 1 << 15, and the
                    // later constants follow the same rule up to 1 << 28.
                    flag = 32768;
                    seen |= flag;
                    break;
                }
                case 16: {
                    borderCheck = reader.decodeBoolean(serialDescriptor, 16);
                    flag = 65536;
                    seen |= flag;
                    break;
                }
                case 17: {
                    pictureGap = reader.decodeInt(serialDescriptor, 17);
                    flag = 131072;
                    seen |= flag;
                    break;
                }
                case 18: {
                    settleMs = reader.decodeInt(serialDescriptor, 18);
                    flag = 262144;
                    seen |= flag;
                    break;
                }
                case 19: {
                    readCooldownMs = reader.decodeInt(serialDescriptor, 19);
                    flag = 524288;
                    seen |= flag;
                    break;
                }
                case 20: {
                    repeatMs = reader.decodeInt(serialDescriptor, 20);
                    flag = 1048576;
                    seen |= flag;
                    break;
                }
                case 21: {
                    customArea = reader.decodeBoolean(serialDescriptor, 21);
                    flag = 2097152;
                    seen |= flag;
                    break;
                }
                case 22: {
                    showArea = reader.decodeBoolean(serialDescriptor, 22);
                    flag = 4194304;
                    seen |= flag;
                    break;
                }
                case 23: {
                    manualFocus = reader.decodeBoolean(serialDescriptor, 23);
                    flag = 8388608;
                    seen |= flag;
                    break;
                }
                case 24: {
                    defaultFinish = (FinishType) reader.decodeSerializable(serialDescriptor, 24, (Codec2) lazy2s[24].getValue(), defaultFinish);
                    flag = 16777216;
                    seen |= flag;
                    break;
                }
                case 25: {
                    cardAura = (AuraStyle) reader.decodeSerializable(serialDescriptor, 25, (Codec2) lazy2s[25].getValue(), cardAura);
                    flag = 33554432;
                    seen |= flag;
                    break;
                }
                case 26: {
                    haptics = (HapticMode) reader.decodeSerializable(serialDescriptor, 26, (Codec2) lazy2s[26].getValue(), haptics);
                    flag = 67108864;
                    seen |= flag;
                    break;
                }
                case 27: {
                    acceptThreshold = reader.decodeDouble(serialDescriptor, 27);
                    i = 134217728;
                    seen |= i;
                    break;
                }
                case 28: {
                    priceTiePercent = reader.decodeInt(serialDescriptor, 28);
                    i = 268435456;
                    seen |= i;
                    break;
                }
                default: {
                    // Any index other than -1 and 0 to 28 aborts decoding before endStructure is
                    // called.
                    throw new UnknownElementException(h);
                }
            }
        }
        reader.endStructure(serialDescriptor);
        // After seen, the arguments follow element index order 0 to 28.
        return new ScanSettings(seen, orb, ocr, setSymbols, flipCheck, sleeveRetry, priceTie, detector, chime, trace, energySaving, cameraFps, cameraRaster, debugDraw, acceptTiedPrinting, detectorFps, cameraLens, borderCheck, pictureGap, settleMs, readCooldownMs, repeatMs, customArea, showArea, manualFocus, defaultFinish, cardAura, haptics, acceptThreshold, priceTiePercent);
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ScanSettings settings = (ScanSettings) obj;
        // A null object fails here with NullPointerException before the structure is opened; a
        // non-ScanSettings object already fails at the cast.
        settings.getClass();
        int priceTiePercent = settings.priceTiePercent;
        double acceptThreshold = settings.acceptThreshold;
        HapticMode haptics = settings.haptics;
        AuraStyle cardAura = settings.cardAura;
        FinishType defaultFinish = settings.defaultFinish;
        boolean manualFocus = settings.manualFocus;
        boolean showArea = settings.showArea;
        boolean customArea = settings.customArea;
        int repeatMs = settings.repeatMs;
        int readCooldownMs = settings.readCooldownMs;
        int settleMs = settings.settleMs;
        int pictureGap = settings.pictureGap;
        boolean borderCheck = settings.borderCheck;
        CameraLens cameraLens = settings.cameraLens;
        int detectorFps = settings.detectorFps;
        boolean acceptTiedPrinting = settings.acceptTiedPrinting;
        boolean debugDraw = settings.debugDraw;
        Raster cameraRaster = settings.cameraRaster;
        int cameraFps = settings.cameraFps;
        boolean energySaving = settings.energySaving;
        boolean trace = settings.trace;
        boolean chime = settings.chime;
        InputSize detector = settings.detector;
        int priceTie = settings.priceTie;
        boolean sleeveRetry = settings.sleeveRetry;
        boolean flipCheck = settings.flipCheck;
        boolean setSymbols = settings.setSymbols;
        boolean ocr = settings.ocr;
        boolean orb = settings.orb;
        Descriptor serialDescriptor = descriptor;
        ValueEncoder out = encoder.beginStructure(serialDescriptor);
        Lazy2[] lazy2s = ScanSettings.lazyCodecs;
        // Every field follows the same rule: it is written when the encoder encodes defaults or
        // the value differs from its default. Here orb is written only when true. Where the check
        // is negated, as for ocr, the default is true, so the field is written only when false.
        if (out.encodesDefaults(serialDescriptor) || orb) {
            out.encodeBoolean(serialDescriptor, 0, orb);
        }
        if (out.encodesDefaults(serialDescriptor) || !ocr) {
            out.encodeBoolean(serialDescriptor, 1, ocr);
        }
        if (out.encodesDefaults(serialDescriptor) || setSymbols) {
            out.encodeBoolean(serialDescriptor, 2, setSymbols);
        }
        if (out.encodesDefaults(serialDescriptor) || !flipCheck) {
            out.encodeBoolean(serialDescriptor, 3, flipCheck);
        }
        if (out.encodesDefaults(serialDescriptor) || sleeveRetry) {
            out.encodeBoolean(serialDescriptor, 4, sleeveRetry);
        }
        if (out.encodesDefaults(serialDescriptor) || priceTie != 200) {
            // encodeInt takes the index first and the descriptor last, unlike the boolean and
            // serializable calls. A priceTie of 200 is left out unless defaults are encoded, while
            // 250 is written.
            out.encodeInt(5, priceTie, serialDescriptor);
        }
        // Defaults for object-typed fields are checked by reference against a single constant,
        // such as InputSize.S320 here.
        if (out.encodesDefaults(serialDescriptor) || detector != InputSize.S320) {
            out.encodeSerializable(serialDescriptor, 6, (Codec2) lazy2s[6].getValue(), detector);
        }
        if (out.encodesDefaults(serialDescriptor) || !chime) {
            out.encodeBoolean(serialDescriptor, 7, chime);
        }
        if (out.encodesDefaults(serialDescriptor) || trace) {
            out.encodeBoolean(serialDescriptor, 8, trace);
        }
        if (out.encodesDefaults(serialDescriptor) || energySaving) {
            out.encodeBoolean(serialDescriptor, 9, energySaving);
        }
        if (out.encodesDefaults(serialDescriptor) || cameraFps != 0) {
            out.encodeInt(10, cameraFps, serialDescriptor);
        }
        if (out.encodesDefaults(serialDescriptor) || cameraRaster != Raster.HD1080) {
            out.encodeSerializable(serialDescriptor, 11, (Codec2) lazy2s[11].getValue(), cameraRaster);
        }
        if (out.encodesDefaults(serialDescriptor) || debugDraw) {
            out.encodeBoolean(serialDescriptor, 12, debugDraw);
        }
        if (out.encodesDefaults(serialDescriptor) || acceptTiedPrinting) {
            out.encodeBoolean(serialDescriptor, 13, acceptTiedPrinting);
        }
        if (out.encodesDefaults(serialDescriptor) || detectorFps != 30) {
            out.encodeInt(14, detectorFps, serialDescriptor);
        }
        if (out.encodesDefaults(serialDescriptor) || cameraLens != CameraLens.AUTO) {
            out.encodeSerializable(serialDescriptor, 15, (Codec2) lazy2s[15].getValue(), cameraLens);
        }
        if (out.encodesDefaults(serialDescriptor) || !borderCheck) {
            out.encodeBoolean(serialDescriptor, 16, borderCheck);
        }
        if (out.encodesDefaults(serialDescriptor) || pictureGap != 0) {
            out.encodeInt(17, pictureGap, serialDescriptor);
        }
        if (out.encodesDefaults(serialDescriptor) || settleMs != 100) {
            out.encodeInt(18, settleMs, serialDescriptor);
        }
        if (out.encodesDefaults(serialDescriptor) || readCooldownMs != 50) {
            out.encodeInt(19, readCooldownMs, serialDescriptor);
        }
        if (out.encodesDefaults(serialDescriptor) || repeatMs != 3000) {
            out.encodeInt(20, repeatMs, serialDescriptor);
        }
        if (out.encodesDefaults(serialDescriptor) || customArea) {
            out.encodeBoolean(serialDescriptor, 21, customArea);
        }
        if (out.encodesDefaults(serialDescriptor) || !showArea) {
            out.encodeBoolean(serialDescriptor, 22, showArea);
        }
        if (out.encodesDefaults(serialDescriptor) || manualFocus) {
            out.encodeBoolean(serialDescriptor, 23, manualFocus);
        }
        if (out.encodesDefaults(serialDescriptor) || defaultFinish != FinishType.FOIL) {
            out.encodeSerializable(serialDescriptor, 24, (Codec2) lazy2s[24].getValue(), defaultFinish);
        }
        // Same rule in branched form: with defaults encoded, cardAura is always written, and
        // otherwise it is written only when it is not AuraStyle.DEFAULT.
        if (!out.encodesDefaults(serialDescriptor)) {
            AuraStyle.Companion.getClass();
            if (cardAura != AuraStyle.DEFAULT) {
                out.encodeSerializable(serialDescriptor, 25, (Codec2) lazy2s[25].getValue(), cardAura);
            }
        } else {
            out.encodeSerializable(serialDescriptor, 25, (Codec2) lazy2s[25].getValue(), cardAura);
        }
        if (!out.encodesDefaults(serialDescriptor)) {
            HapticMode.Companion.getClass();
            if (haptics != HapticMode.DEFAULT) {
                out.encodeSerializable(serialDescriptor, 26, (Codec2) lazy2s[26].getValue(), haptics);
            }
        } else {
            out.encodeSerializable(serialDescriptor, 26, (Codec2) lazy2s[26].getValue(), haptics);
        }
        // Double.compare checks for an exact match with 0.48, so 0.5 is written, 0.48 is left out,
        // and NaN is written because it never compares equal to 0.48.
        if (out.encodesDefaults(serialDescriptor) || Double.compare(acceptThreshold, 0.48) != 0) {
            out.encodeDouble(serialDescriptor, 27, acceptThreshold);
        }
        if (out.encodesDefaults(serialDescriptor) || priceTiePercent != 15) {
            out.encodeInt(28, priceTiePercent, serialDescriptor);
        }
        // Closes the structure opened with beginStructure, after index 28, whether or not any
        // field was written.
        out.endStructure(serialDescriptor);
    }
}
