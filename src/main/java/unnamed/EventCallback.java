package unnamed;

/** Handles one event with the parts of its pipeline; true when it was handled. */
public interface EventCallback {
    boolean onEvent(Pipeline pipeline);
}
