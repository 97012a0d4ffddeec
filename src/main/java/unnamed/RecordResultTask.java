package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Records an upload's outcome in the event store (inside its critical section). A transient
 * failure (code 2) keeps the events for a later attempt; delivered events (code 1) and refused ones
 * (code 3) are dropped, and a delivery also sets when the backend may be called next.
 */
public final class RecordResultTask implements Function0 {
    public final BundleDownloader uploader;
    public final BackendResponse response;
    public final Iterable<StoredEvent> events;
    public final BatchContext batch;
    public final int attemptNumber;

    public RecordResultTask(BundleDownloader uploader, BackendResponse response, Iterable events, BatchContext batch, int attemptNumber) {
        this.uploader = uploader;
        this.response = response;
        this.events = events;
        this.batch = batch;
        this.attemptNumber = attemptNumber;
    }

    @Override
    public Object invoke() {
        EventStore store = (EventStore) uploader.state;
        if (response.code == BackendResponse.TRANSIENT_ERROR) {
            store.recordFailure(events);
            LogUtils.debug("Uploader", "Upload attempt %s failed, events kept for a retry", attemptNumber);
        } else {
            store.recordSuccess(events);
            if (response.code == BackendResponse.OK) {
                store.recordNextCallTime(batch, System.currentTimeMillis() + response.nextRequestWaitMillis);
            }
        }
        return null;
    }
}
