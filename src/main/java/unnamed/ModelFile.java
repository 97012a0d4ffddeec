package unnamed;

/**
 * One row of the boot status screen: the step (its name is the row label), where it stands,
 * whether it is done with for this start (a done row that is still queued or loading runs in the
 * background), and its bytes loaded of its total.
 */
public final class ModelFile {
    public final TaskKind file;
    public final LoadState state;
    public final boolean isDone;
    public final long loadedBytes;
    public final long totalBytes;

    public ModelFile(TaskKind file, LoadState state, boolean isDone, long loadedBytes, long totalBytes) {
        this.file = file;
        this.state = state;
        this.isDone = isDone;
        this.loadedBytes = loadedBytes;
        this.totalBytes = totalBytes;
    }

    /** This row with another state and byte counts. */
    public ModelFile with(LoadState state, long loadedBytes, long totalBytes) {
        return new ModelFile(file, state, isDone, loadedBytes, totalBytes);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModelFile)) {
            return false;
        }
        ModelFile that = (ModelFile) other;
        return file == that.file && state == that.state && isDone == that.isDone
                && loadedBytes == that.loadedBytes && totalBytes == that.totalBytes;
    }

    @Override
    public int hashCode() {
        int h = file.hashCode();
        h = h * 31 + state.hashCode();
        h = h * 31 + Boolean.hashCode(isDone);
        h = h * 31 + Long.hashCode(loadedBytes);
        return h * 31 + Long.hashCode(totalBytes);
    }

    @Override
    public String toString() {
        return "ModelFile(file=" + file + ", state=" + state + ", isDone=" + isDone + ", loadedBytes="
                + loadedBytes + ", totalBytes=" + totalBytes + ")";
    }
}
