// Stand-in for a CameraX camera2-pipe output-stream setting held as a long value class (under the
// name its caller uses): the boxed value and the comparison of two unboxed values.
package unnamed;

public final class RotationConfig {
    public final long value;

    public RotationConfig(long value) {
        this.value = value;
    }

    public static boolean valuesEqual(long first, long second) {
        return first == second;
    }
}
