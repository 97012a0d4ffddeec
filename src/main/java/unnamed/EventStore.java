package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The telemetry events waiting for upload. runCriticalSection runs section with the store locked
 * against other uploads and gives its result.
 */
public interface EventStore {
    Object runCriticalSection(Function0 section);

    /** The events waiting for the batch's backend, oldest first. */
    Iterable<StoredEvent> loadBatch(BatchContext batch);

    /** Drops events that were delivered, or that the backend refused for good. */
    void recordSuccess(Iterable<StoredEvent> events);

    /** Keeps events whose upload failed for now, counting the attempt. */
    void recordFailure(Iterable<StoredEvent> events);

    /** The earliest wall-clock time the batch's backend may be called again. */
    void recordNextCallTime(BatchContext batch, long timeMillis);
}
