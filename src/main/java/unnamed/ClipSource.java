package unnamed;

/** The clip a PlaybackState plays; its callers name the type but use no member of it. */
public interface ClipSource {
}
