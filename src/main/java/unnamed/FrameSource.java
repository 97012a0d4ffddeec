package unnamed;

/**
 * What a camera frame's parts have in common (a frame's metadata, an image, a closeable frame
 * resource): callers pass them on by this type and use no member of it.
 */
public interface FrameSource {
}
