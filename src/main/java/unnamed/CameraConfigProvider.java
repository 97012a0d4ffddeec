package unnamed;

/** Implemented by an Application that supplies the CameraX configuration. */
public interface CameraConfigProvider {
    CameraConfig getCameraXConfig();
}
