package unnamed;

/** Helpers for walking modifier-node chains. */
public final class NodeLookup {
    private NodeLookup() {
    }

    /** The next node of a pending stack: its last item, or null when there is none or it is empty. */
    public static BaseSource pop(FrameWriter pending) {
        return pending == null ? null : (BaseSource) pending.removeLast();
    }
}
