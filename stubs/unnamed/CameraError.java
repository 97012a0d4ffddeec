// Stand-in for CameraX camera2-pipe's CameraError value class (under the name its caller uses): a
// camera error code; two are equal when their codes are.
package unnamed;

/** A camera error code (camera-pipe's CameraError): two are equal when their codes are. */
public final class CameraError {
    public final int code;

    public CameraError(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraError && ((CameraError) other).code == code;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(code);
    }

    @Override
    public String toString() {
        return "CameraError(value=" + code + ")";
    }
}
