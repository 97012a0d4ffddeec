package unnamed;

/** Told when a task completes in any way. */
public interface CompletionListener {
    void onComplete(TaskResult task);
}
