package unnamed;

/** The UI node constructor under the holder name the vibration page reads. */
public final class UiNodes {
    public static final NodeFactory CONSTRUCTOR = NodeFactories.NODE_FACTORY;

    private UiNodes() {
    }
}
