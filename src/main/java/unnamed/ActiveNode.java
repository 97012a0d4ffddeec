package unnamed;

/**
 * The layout node constructor under the names its callers read; an instance is a list node that
 * remembers whether its apply block has already run.
 */
public final class ActiveNode extends Node2 {
    public static final hu1 FACTORY = NodeFactories.NODE_FACTORY;
    public static final hu1 CONSTRUCTOR = FACTORY;

    /** Set once the node's apply block has run; a later apply is only logged. */
    public boolean applyWasAlreadyInvokedOnce;

    public ActiveNode(long value) {
        super(value);
    }

    @Override
    public void link(Node2 ref) {
        this.next = ref;
    }
}
