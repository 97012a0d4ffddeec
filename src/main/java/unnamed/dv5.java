package unnamed;

import java.lang.annotation.Annotation;

/**
 * The enum serializer builder under the name some factories use; see EnumSerializer.
 */
public abstract class dv5 {
    public static Codec2 b(String serialName, Enum[] values, String[] names, Annotation[][] entryAnnotations) {
        return EnumSerializer.describe(serialName, values, names, entryAnnotations);
    }
}
