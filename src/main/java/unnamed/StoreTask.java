package unnamed;

import kotlin.jvm.functions.Function0;

/** Event store work run inside its critical section. Kind 29 loads the events of the uploader's batch. */
public final class StoreTask implements Function0 {
    public final BundleDownloader uploader;
    public final BatchContext batch;
    public final byte kind;

    public StoreTask(BundleDownloader uploader, BatchContext batch, byte kind) {
        this.uploader = uploader;
        this.batch = batch;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 29) {
            throw new IllegalArgumentException("StoreTask kind " + kind);
        }
        return ((EventStore) uploader.state).loadBatch(batch);
    }
}
