/*
 * Wraps a coroutine Job as a RequestDelegate, with equality, hashing and text all taken from that
 * Job.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class BaseRequestDelegate implements RequestDelegate {
    public final Job job;

    public BaseRequestDelegate(Job job) {
        this.job = job;
    }

    /**
     * Equal only to another BaseRequestDelegate whose Job equals this one; this Job must be
     * non-null.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof BaseRequestDelegate) {
            Job job = ((BaseRequestDelegate) obj).job;
            return this.job.equals(job);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ')';
    }
}
