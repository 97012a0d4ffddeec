package unnamed;

/**
 * Asks for cancellation through its token (Play services' CancellationTokenSource): cancel
 * completes the token's task, which runs the listeners added to it.
 */
public final class CancellationSource {
    public final CancellationToken token = new CancellationToken();

    /** Asks for cancellation; asking again does nothing. */
    public void cancel() {
        token.task.trySetResult(null);
    }
}
