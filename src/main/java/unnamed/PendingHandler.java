package unnamed;

/** Waits for a deferred instance: called once when it is provided. */
public interface PendingHandler {
    void handle(InstanceProvider provider);
}
