package unnamed;

/** Makes a new SinkFactory on each call. */
public interface SinkProvider {
    SinkFactory createSink();
}
