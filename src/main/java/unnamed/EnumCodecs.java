package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumsKt;

/** Enum codecs whose constants are written under given serial names. */
public final class EnumCodecs {
    private EnumCodecs() {
    }

    /** A codec for values, constant i written as names[i]. */
    public static <T extends Enum<T>> Codec2 named(String serialName, T[] values, String[] names) {
        return new SerializerAdapter(EnumsKt.createMarkedEnumSerializer(serialName, values, names, new Annotation[values.length][]));
    }
}
