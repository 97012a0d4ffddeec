package unnamed;

/** Invalidations a modifier node gets when what it reads changes. */
public final class NodeInvalidation {
    private NodeInvalidation() {
    }

    /** The composition locals a node reads changed: it is measured and drawn again. */
    public static void invalidateUpdated(BaseSource node) {
        node.awaitingInvalidation = false;
        node.invalidateLayout();
        node.invalidateDraw();
    }
}
