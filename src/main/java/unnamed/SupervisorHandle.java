package unnamed;

import kotlinx.coroutines.CompletableJob;

/**
 * A supervisor job: a failed child does not cancel its siblings or this job.
 */
public final class SupervisorHandle {
    public final CompletableJob job;

    public SupervisorHandle(CompletableJob job) {
        this.job = job;
    }
}
