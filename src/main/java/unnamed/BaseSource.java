package unnamed;

/**
 * A modifier node (Modifier.Node): made by a NodeElement, attached to the UI node whose modifier
 * holds the element, and detached when the element goes. node and delegate point to the node
 * itself; child and parent link the nodes of one UI node's chain from outer to inner.
 */
public abstract class BaseSource {
    public BaseSource node = this;
    public BaseSource delegate = this;
    public BaseSource child;
    public BaseSource parent;
    public boolean attached;
    /** The UI node this modifier node sits on while attached. */
    public UiNode layoutNode;
    /** 0x8000 when this node reads composition locals (a LocalConsumerNode); aggregate also ORs the inner nodes'. */
    public int childMask;
    public int aggregateChildMask;
    /** Locals changed while detached: invalidate on the next attach. */
    public boolean awaitingInvalidation;

    /** The layout direction of the UI node changed. */
    public void onLayoutDirectionChanged() {
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }

    /** Asks the UI node for a new layout and drawing. */
    public void invalidateLayout() {
        if (layoutNode != null) {
            layoutNode.requestRemeasure();
        }
    }

    public void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.requestDraw();
        }
    }
}
