package unnamed;

/** One listener of a task's outcome; called under lock (TaskRunnable kinds 24, 25 and 27). */
public final class ListenerDispatcher {
    public final Object lock = new Object();
    public Object listener;

    public ListenerDispatcher(Object listener) {
        this.listener = listener;
    }
}
