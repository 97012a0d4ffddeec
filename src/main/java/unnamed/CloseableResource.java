/*
 * Abstract FrameSource whose close() declares no checked exception, for try-with-resources.
 */
package unnamed;

public abstract class CloseableResource implements FrameSource, AutoCloseable {

    @Override
    public abstract void close();
}
