package unnamed;

/** Runs one event through a pipeline and says whether it was handled. */
public interface EventRunner {
    boolean runEvent(EventCallback eventCallback);
}
