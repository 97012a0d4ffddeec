package unnamed;

/** Receives the events of a component and counts them. */
public interface TrackerType {
    void track(Object event);

    int count();
}
