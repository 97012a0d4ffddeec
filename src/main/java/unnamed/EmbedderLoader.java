package unnamed;

/**
 * The ORB matcher the recognizer loads on first use (LazyValueFactory kind 11): OpenCV is loaded
 * once, and the value is null when it cannot be, which turns geometric verification off.
 */
public final class EmbedderLoader extends LazyValue {
    public EmbedderLoader() {
        super(() -> new LazyValueFactory((byte) 11).create());
    }
}
