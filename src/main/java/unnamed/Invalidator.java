package unnamed;

/** Draw invalidation of a modifier node (invalidateDraw): the UI node it sits on is drawn again. */
public final class Invalidator {
    private Invalidator() {
    }

    public static void invalidate(BaseSource node) {
        node.invalidateDraw();
    }
}
