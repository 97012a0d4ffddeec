package unnamed;

import java.lang.annotation.Annotation;

/**
 * The enum serializer builder under the name some factories use; see EnumSerializer.
 */
public abstract class EnumSerializerFactory {
    public static Codec2 create(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumSerializer.describe(serialName, values, names, entryAnnotations);
    }
}
