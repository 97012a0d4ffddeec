package unnamed;

/** Float array conversion under the benchmark's name (see FloatUtil). */
public final class VectorUtil {
    private VectorUtil() {
    }

    public static float[] toFloatArray(Object values) {
        return FloatUtil.toFloatArray(values);
    }
}
