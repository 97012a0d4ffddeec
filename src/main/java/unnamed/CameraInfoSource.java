package unnamed;

/** A camera's info as simulateAddUseCases reads it (CameraX's CameraInfo): its id. */
public interface CameraInfoSource {
    String getCameraId();
}
