package unnamed;

/** The layout node constructor under the names its callers read. */
public final class LayoutNodes {
    public static final hu1 FACTORY = NodeFactories.NODE_FACTORY;
    public static final hu1 factory = FACTORY;
    public static final hu1 CONSTRUCTOR = FACTORY;

    private LayoutNodes() {
    }
}
