package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** Job factories. */
public final class StaticJobExtensionsKt {
    private StaticJobExtensionsKt() {
    }

    /** A supervisor job: one failing child does not cancel the others. */
    public static Job createJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
