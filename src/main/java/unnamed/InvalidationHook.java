/*
 * Defers invalidation of a node. The first scheduleInvalidate call registers a bound reference to
 * invalidateNodes on the owner's callback list and sets the scheduled flag; later calls do nothing
 * while the flag stays set.
 */
package unnamed;

public final class InvalidationHook {
    public final NodeList nodes;
    public final NodeList pendingNodes;

    public final Host2 owner;
    public final NodeModel node;
    public boolean scheduled;

    public InvalidationHook(NodeModel node, Host2 owner) {
        this.node = node;
        this.owner = owner;
        NodeList sentinel = Sentinels.DEFAULT;
        this.nodes = new NodeList();
        this.pendingNodes = new NodeList();
    }

    public final void scheduleInvalidate() {
        if (!scheduled) {
            InvalidateRef invalidator = new InvalidateRef(0, this, InvalidationHook.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 2);
            ListenerList callbacks = owner.callbacks;
            // The contains check keeps the same callback from being listed twice.
            if (!callbacks.contains(invalidator)) {
                callbacks.add(invalidator);
            }
            scheduled = true;
        }
    }
}
