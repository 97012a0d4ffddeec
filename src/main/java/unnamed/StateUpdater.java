package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * How the final boot step (IndexLoadJob) moves a boot row (ModelFile) on the status screen: kind 27
 * marks the index row ready with all its bytes counted, kind 28 marks the optional extras row
 * skipped (the settings want none), kind 29 shows the extras row loading in the background.
 */
public final class StateUpdater implements Function1 {
    public final byte kind;

    public StateUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        ModelFile file = (ModelFile) row;
        switch (kind) {
            case 27:
                return file.with(LoadState.READY, file.totalBytes, file.totalBytes);
            case 28:
                return file.with(LoadState.SKIPPED, file.loadedBytes, file.totalBytes);
            case 29:
                return file.with(LoadState.LOADING, file.loadedBytes, file.totalBytes);
            default:
                throw new IllegalArgumentException("StateUpdater kind " + kind);
        }
    }
}
