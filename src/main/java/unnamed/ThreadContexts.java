/*
 * Two context slots, plus an accessor that returns the FrameWriter held in CONTEXT_KEY. When that
 * slot holds null, the accessor first creates and stores a FrameWriter over an empty Layer array.
 */
package unnamed;

public abstract class ThreadContexts {
    public static final ContextSlot STATE_KEY = new ContextSlot((byte) 7);

    public static final ContextSlot CONTEXT_KEY = new ContextSlot((byte) 7);

    public static final FrameWriter currentContext() {
        ContextSlot threadLocal = CONTEXT_KEY;
        FrameWriter current = (FrameWriter) threadLocal.get();
        if (current == null) {
            current = new FrameWriter(new Layer[0]);
            threadLocal.put(current);
        }
        return current;
    }

    public static final DerivedValue wrap(Composable composable) {
        return new DerivedValue(composable);
    }
}
