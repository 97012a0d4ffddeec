package unnamed;

/** The filters a PlaybackState applies; its callers name the type but use no member of it. */
public interface FilterChain {
}
