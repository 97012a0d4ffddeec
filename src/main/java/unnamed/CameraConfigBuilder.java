package unnamed;

/** Builds a CameraConfig. */
public final class CameraConfigBuilder {
    public final MutableOptions options;

    /** An empty builder (the byte is the builder kind; 0 is the plain one). */
    public CameraConfigBuilder(byte kind) {
        this(new MutableOptions());
    }

    public CameraConfigBuilder(MutableOptions options) {
        this.options = options;
    }

    public CameraConfig build() {
        return CameraConfig.of(options);
    }
}
