package unnamed;

/** Acknowledges handled chunks to its sink (TaskRunnable kind 17). */
public final class ChunkDispatch {
    public final ChunkSink sink;

    public ChunkDispatch(ChunkSink sink) {
        this.sink = sink;
    }
}
