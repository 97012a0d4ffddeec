package unnamed;

/** The layout node constructor under the names its callers use. */
public final class NodeFactories {
    public static final hu1 NODE_FACTORY = new hu1();
    public static final hu1 LAYOUT_NODE = NODE_FACTORY;
    public static final hu1 LAYOUT = NODE_FACTORY;
    public static final hu1 layoutNode = NODE_FACTORY;

    private NodeFactories() {
    }
}
