package unnamed;

/** A camera config applied to a camera of a use-case adapter (CameraX's CameraConfig). */
public class CameraConfigValue {
}
