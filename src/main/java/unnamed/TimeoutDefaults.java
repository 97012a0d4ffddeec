package unnamed;

/**
 * The touch bounds expansion a pointer input node (EventSink) has unless it says otherwise
 * (TouchBoundsExpansion.None): no expansion on any side, which packs to 0.
 */
public final class TimeoutDefaults {
    /** The packed expansion's flags: none set (not relative to the layout direction). */
    public static final int FLAGS = 0;
    /** No expansion on any side. */
    public static final long DEFAULT = 0L;

    private TimeoutDefaults() {
    }
}
