package unnamed;

/** A camera as a use-case adapter holds it, with the config applied to it last. */
public final class CameraUnit {
    public final CameraHandle camera;
    public CameraConfigValue config;

    public CameraUnit(CameraHandle camera) {
        this.camera = camera;
    }

    public void applyConfig(CameraConfigValue config) {
        this.config = config;
    }
}
