package unnamed;

/**
 * What a session runs at where its request leaves the choice to the camera: 30 fps, the rate every
 * camera streams at any raster and lens (the binding's own fallback too).
 */
public final class SessionDefaults {
    public final double fps;

    public SessionDefaults(double fps) {
        this.fps = fps;
    }

    public static SessionDefaults of(SessionRequest request) {
        return new SessionDefaults(30.0);
    }
}
