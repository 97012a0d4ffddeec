package unnamed;

/** The layout node setters under the names UndoBar uses. */
public final class NodeSetters {
    public static final d5 SET_MEASURE_POLICY = ComposeKeys.SET_MEASURE_POLICY;
    public static final d5 SET_LOCAL_MAP = ComposeKeys.SET_LOCAL_MAP;
    public static final d5 SET_KEY_HASH = ComposeKeys.SET_KEY_HASH;
    public static final d5 SET_MODIFIER = ComposeKeys.SET_MODIFIER;

    private NodeSetters() {
    }
}
