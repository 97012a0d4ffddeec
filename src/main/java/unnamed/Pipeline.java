package unnamed;

/** The parts one event is handled with: request, body, name, backend, counters, cache position and owner. */
public final class Pipeline {
    public final RequestBuilder request;
    public final RequestData data;
    public final NamedEntry entry;
    public final EventBackend backend;
    public final Stats stats;
    public final Cursor2 cursor;
    public final ContextHolder owner;
    public final Object previous;
    public final Object next;

    public Pipeline(RequestBuilder request, RequestData data, NamedEntry entry, EventBackend backend, Stats stats,
                    Cursor2 cursor, ContextHolder owner, Object previous, Object next) {
        this.request = request;
        this.data = data;
        this.entry = entry;
        this.backend = backend;
        this.stats = stats;
        this.cursor = cursor;
        this.owner = owner;
        this.previous = previous;
        this.next = next;
    }

    /** A run of callback from stage index; it does nothing until executed. */
    public Runner run(int index, EventCallback callback, boolean useCache, Object input, Object output, Phase start, Phase current) {
        return new Runner(this, index, callback, useCache, start);
    }
}
