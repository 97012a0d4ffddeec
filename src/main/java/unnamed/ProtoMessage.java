/*
 * Abstract message that computes its size and writes itself to a ByteSink.
 */
package unnamed;

public abstract class ProtoMessage {
    protected int memoizedHashCode = 0;
    public abstract int computeSize(Object size);

    public abstract void writeTo(ByteSink stream);
}
