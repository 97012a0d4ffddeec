package unnamed;

/**
 * Something that hands events or values to the node it is attached to (a sink, a seekable source,
 * a resolver, a frame provider). Closing it releases what it holds; by default it holds nothing.
 */
public interface EventSource extends AutoCloseable {
    @Override
    default void close() {
    }
}
