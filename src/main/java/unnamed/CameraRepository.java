package unnamed;

/** The runtime's cameras (CameraX's CameraRepository). */
public final class CameraRepository {
    public final CameraRegistry registry = new CameraRegistry();
}
