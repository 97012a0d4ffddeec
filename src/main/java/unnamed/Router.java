package unnamed;

/** Acknowledges handled result chunks to its sink (TaskRunnable kind 18). */
public final class Router {
    public final ChunkSink sink;

    public Router(ChunkSink sink) {
        this.sink = sink;
    }
}
