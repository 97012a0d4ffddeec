/*
 * Defines a pointer-event sink with a per-call timeout; release and close both fall back to
 * finish, shouldRetry defaults to false and onReset to a no-op.
 */
package unnamed;

public interface EventSink extends EventSource {
    void dispatchEvent(PointerEvent event, PointerPass sink, long timeoutMicros);

    void finish();

    default boolean shouldRetry() {
        return false;
    }

    default void onReset() {
    }

    default void release() {
        finish();
    }

    default long defaultTimeout() {
        int flags = TimeoutDefaults.FLAGS;
        return TimeoutDefaults.DEFAULT;
    }

    @Override
    default void close() {
        finish();
    }
}
