/*
 * Forwards headers and flags to the dispatcher taken from argument 0. Headers are wrapped in
 * LimitedHeaders when argument 1 holds a PriorityData with a positive weight.
 */
package unnamed;

public final class ServiceInterceptor extends FrameHandler {
    public static final ServiceInterceptor INSTANCE = new ServiceInterceptor(0, 2, 1);

    @Override
    public final void handle(FrameReader frameReader, HeaderSet headerSet, FrameFlags frameFlags, Connection next, FrameContext frameContext) {
        PriorityData priorityData = (PriorityData) frameReader.arg(1);
        int priorityWeight = priorityData != null ? priorityData.weight : 0;
        FrameDispatcher frameDispatcher = (FrameDispatcher) frameReader.arg(0);
        // A missing PriorityData, or a weight of 0 or less, passes the headers unchanged; a null
        // frameContext sends null instead of a Dependencies wrapper.
        frameDispatcher.dispatch(priorityWeight > 0 ? new LimitedHeaders(headerSet, priorityWeight) : headerSet, frameFlags, next,
                frameContext != null ? new Dependencies(frameContext, frameFlags, (byte) 6) : null);
    }

    public ServiceInterceptor(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
