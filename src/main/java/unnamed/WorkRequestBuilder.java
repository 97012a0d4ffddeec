package unnamed;

/** The builder of a one-time background job request. */
public final class WorkRequestBuilder extends RequestBase {
    public WorkRequestBuilder(Class workerClass) {
        super(workerClass);
    }
}
