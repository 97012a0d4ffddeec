package unnamed;

/** Which modifier node is drawing on this thread, so values read while drawing can redraw it when they change. */
public final class DrawReads {
    private static final ThreadLocal<BaseSource> CURRENT = new ThreadLocal<>();

    private DrawReads() {
    }

    public static BaseSource begin(BaseSource node) {
        BaseSource previous = CURRENT.get();
        CURRENT.set(node);
        return previous;
    }

    public static void end(BaseSource previous) {
        CURRENT.set(previous);
    }

    /** The node drawing now, or null outside drawing. */
    public static BaseSource current() {
        return CURRENT.get();
    }
}
