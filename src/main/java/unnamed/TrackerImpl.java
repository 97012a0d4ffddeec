/*
 * Counts each tracked event, then hands it to the source.
 */
package unnamed;

/** Counts events and forwards each to its source. */
public final class TrackerImpl implements TrackerType {
    public final TrackerSource source;
    private int count;

    public TrackerImpl(TrackerSource source) {
        this.source = source;
    }

    @Override
    public synchronized void track(Object event) {
        // The increment comes first, so an event whose onEvent throws is still counted.
        count++;
        source.onEvent(event);
    }

    @Override
    public synchronized int count() {
        return count;
    }
}
