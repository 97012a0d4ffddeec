package unnamed;

/** The layout node constructor under the names its callers read. */
public final class ActiveNode {
    public static final hu1 FACTORY = NodeFactories.NODE_FACTORY;
    public static final hu1 CONSTRUCTOR = FACTORY;

    private ActiveNode() {
    }
}
