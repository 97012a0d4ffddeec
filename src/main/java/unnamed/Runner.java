/*
 * Runs one pipeline callback and tracks it: execute marks the phase RUNNING, counts the run in the
 * pipeline's stats and points the pipeline's shared cursor at this runner's index before the
 * callback reads the pipeline.
 */
package unnamed;

/** One run of a pipeline's callback; execute counts the run and gives the callback's answer. */
public final class Runner {
    public final Pipeline pipeline;
    public final int index;
    public final EventCallback callback;
    public final boolean useCache;
    public Phase phase;

    public Runner(Pipeline pipeline, int index, EventCallback callback, boolean useCache, Phase phase) {
        this.pipeline = pipeline;
        this.index = index;
        this.callback = callback;
        this.useCache = useCache;
        this.phase = phase;
    }

    public boolean execute() {
        phase = Phase.RUNNING;
        pipeline.stats.count++;
        pipeline.cursor.index = index;
        try {
            return callback.onEvent(pipeline);
        } finally {
            phase = Phase.DONE;
        }
    }
}
