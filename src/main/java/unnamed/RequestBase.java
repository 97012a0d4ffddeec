package unnamed;

/** Builds background job requests for one worker class; each build gets a fresh id. */
public abstract class RequestBase {
    public final TripleHolder parts;

    protected RequestBase(Class workerClass) {
        this.parts = new TripleHolder(workerClass);
    }

    /** The request, or null when the spec breaks the rules for expedited jobs. */
    public JobRequest build() {
        return parts.buildWorkRequest();
    }
}
