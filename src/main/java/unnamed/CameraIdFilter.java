/*
 * Matches a camera by its Camera2 id. Equality and hashing use the id alone, so filters for the
 * same id collapse in a set.
 */
package unnamed;

/** A camera filter that keeps the camera with one id. */
public final class CameraIdFilter {
    public final String cameraId;

    public CameraIdFilter(String cameraId) {
        this.cameraId = cameraId;
    }

    public boolean accepts(CameraDetails info) {
        Camera2Details camera2 = CameraUnwrapper.unwrap(info, Camera2Details.class);
        // Info that does not unwrap to Camera2Details is rejected.
        return camera2 != null && camera2.cameraId.equals(cameraId);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraIdFilter && ((CameraIdFilter) other).cameraId.equals(cameraId);
    }

    @Override
    public int hashCode() {
        return cameraId.hashCode();
    }
}
