package unnamed;

/** The runtime's cameras (CameraX's CameraRepository). */
public final class CameraRepository {
    public final CameraRegistry registry = new CameraRegistry();

    /** A handle on the camera with this id, bound to no host. */
    public CameraHandle getCamera(String cameraId) {
        for (CameraEntry entry : registry.cameras()) {
            if (entry.device.id.equals(cameraId)) {
                return new CameraHandle(entry, entry.device, null, null);
            }
        }
        throw new IllegalArgumentException("No available camera can be found with " + cameraId);
    }
}
