package unnamed;

/** Where a tracker forwards the events it receives. */
public interface TrackerSource {
    void onEvent(Object event);
}
