package unnamed;

import java.lang.annotation.Annotation;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/** Serializers for enums whose constants carry serial names. */
public final class EnumSerializers {
    private EnumSerializers() {
    }

    /**
     * An enum serializer named serialName; names[i] is the serial name of values[i] and
     * annotations[i] its annotations (null for none).
     */
    public static <T extends Enum<T>> KSerializer<T> createAnnotated(String serialName, T[] values, String[] names, Annotation[][] annotations) {
        return EnumsKt.createAnnotatedEnumSerializer(serialName, values, names, annotations, null);
    }
}
