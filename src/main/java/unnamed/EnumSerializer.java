package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.EnumsKt;

/**
 * Builds the serializer of an enum whose constants carry serial names (names[i] belongs to
 * values[i]).
 */
public abstract class EnumSerializer {
    public static Codec2 describe(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        return new EnumCodec(EnumsKt.createMarkedEnumSerializer(serialName, values, names, entryAnnotations));
    }
}
