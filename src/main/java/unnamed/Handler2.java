package unnamed;

/** Handles one event; CompositeHandler runs several in order. */
public interface Handler2 {
    void handle(Event2 event);
}
