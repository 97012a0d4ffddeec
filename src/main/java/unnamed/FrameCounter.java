package unnamed;

/** A counted state (a mutable long state): the draw code bumps it each frame so the frame is drawn again. */
public final class FrameCounter {
    private final LiveValue value = new LiveValue(0L);

    public long get() {
        return (Long) value.value();
    }

    public void set(long count) {
        value.setValue(count);
    }
}
