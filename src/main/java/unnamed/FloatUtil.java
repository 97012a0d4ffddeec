package unnamed;

import java.util.Collection;

/** Float array conversion. */
public final class FloatUtil {
    private FloatUtil() {
    }

    /** A float[] as is, or the numbers of a collection as a new float[]. */
    public static float[] toFloatArray(Object values) {
        if (values instanceof float[]) {
            return (float[]) values;
        }
        Collection collection = (Collection) values;
        float[] out = new float[collection.size()];
        int i = 0;
        for (Object item : collection) {
            out[i++] = ((Number) item).floatValue();
        }
        return out;
    }
}
