package unnamed;

/**
 * An iterator over LinkedNodeList that is told of each node removed while it runs (androidx
 * SafeIterableMap's SupportRemove), so it can step off that node.
 */
public abstract class NodeIteratorBase {
    public abstract void onNodeRemoved(LinkedNode node);
}
