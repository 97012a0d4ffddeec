package unnamed;

import kotlin.jvm.functions.Function1;

/** Moves the catalogue index's boot row to loading with the bytes a BootProgress reports. */
public final class IndexProgressUpdate implements Function1<Object, Object> {
    public final BootProgress progress;

    public IndexProgressUpdate(BootProgress progress) {
        this.progress = progress;
    }

    @Override
    public Object invoke(Object row) {
        ModelFile file = (ModelFile) row;
        long total = progress.total > 0 ? progress.total : file.totalBytes;
        return file.with(LoadState.LOADING, Math.min(progress.loaded, total), total);
    }
}
