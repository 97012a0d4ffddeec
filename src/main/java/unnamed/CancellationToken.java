package unnamed;

/**
 * Tells whether cancellation was asked for: its task completes when it is (Play services'
 * CancellationToken); listeners added to the task run on cancellation.
 */
public final class CancellationToken {
    public final TaskResult task = new TaskResult();
}
