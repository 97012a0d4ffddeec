package unnamed;

/** The camera config a use-case adapter starts from when none is set (CameraX's default CameraConfig). */
public final class DefaultCameraConfig extends CameraConfigValue {
    public static final DefaultCameraConfig INSTANCE = new DefaultCameraConfig();

    private DefaultCameraConfig() {
    }
}
