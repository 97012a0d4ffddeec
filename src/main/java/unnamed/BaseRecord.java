package unnamed;

/** A modifier node that delegates to other nodes (DelegatingNode); delegates is the first of them, linked by child. */
public abstract class BaseRecord extends BaseSource {
    public BaseSource delegates;

    /**
     * DelegatingNode.delegate: the given node (a modifier node) joins this node's delegates, first
     * in the list; its node becomes this node's, it sits on the same UI node, and it is attached
     * at once when this node is attached.
     */
    public final void register(EventSource delegatable) {
        BaseSource added = ((BaseSource) delegatable).node;
        added.node = this.node;
        added.child = delegates;
        delegates = added;
        added.layoutNode = layoutNode;
        if (attached && !added.attached) {
            added.attached = true;
            added.onAttach();
        }
    }

    /**
     * DelegatingNode.undelegate: the given node leaves this node's delegates (detached first when
     * it is attached) and is its own node again; a node that is not a delegate here is left alone.
     */
    public final void unregister(EventSource delegatable) {
        BaseSource removed = (BaseSource) delegatable;
        BaseSource previous = null;
        for (BaseSource current = delegates; current != null; current = current.child) {
            if (current == removed) {
                if (current.attached) {
                    current.attached = false;
                    current.onDetach();
                }
                current.node = current;
                if (previous == null) {
                    delegates = current.child;
                } else {
                    previous.child = current.child;
                }
                current.child = null;
                current.layoutNode = null;
                return;
            }
            previous = current;
        }
    }
}
