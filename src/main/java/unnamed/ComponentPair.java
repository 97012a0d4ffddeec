package unnamed;

/** A pair of components built from one resource pair: a tracker and a store. */
public interface ComponentPair {
    TrackerType getTracker();

    Store getStore();
}
