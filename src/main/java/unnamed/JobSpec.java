/*
 * Carries one job's stored fields as final values, each either the constructor argument or a fixed
 * fallback chosen by the mask. id (bit 0) and workerClassName (bit 2) never look at the mask, so
 * they are always taken as given. isPeriodic and toString read only the stored fields.
 */
package unnamed;

/**
 * The stored description of one background job. The last constructor argument is a default mask:
 * bit i set means argument i (counting id as 0) takes its default instead of the value given.
 */
public final class JobSpec {
    public static final int STATE_ENQUEUED = 0;
    /**
     * Used for backoffDelayDuration when bit 12 is set: 30000 ms, that is 30 seconds.
     */
    public static final long DEFAULT_BACKOFF_DELAY_MS = 30000L;
    /**
     * Fallback for both lastEnqueueTime (bit 13) and scheduleRequestedAt (bit 15).
     */
    public static final long NOT_SCHEDULED = -1L;
    public static final int NOT_STOPPED = -256;

    public final String id;
    public final int state;
    public final String workerClassName;
    public final String inputMergerClassName;
    public final WorkData input;
    public final WorkData output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    public final JobConstraints constraints;
    public final int runAttemptCount;
    public final int backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final long minimumRetentionDuration;
    public final long scheduleRequestedAt;
    public final boolean expedited;
    public final int outOfQuotaPolicy;
    public final int periodCount;
    public final long nextScheduleOverride;
    public final int overrideGeneration;
    public final int stopReason;

    public JobSpec(String id, int state, String workerClassName, String inputMergerClassName, WorkData input,
                   WorkData output, long initialDelay, long intervalDuration, long flexDuration,
                   JobConstraints constraints, int runAttemptCount, int backoffPolicy, long backoffDelayDuration,
                   long lastEnqueueTime, long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited,
                   int outOfQuotaPolicy, int periodCount, long nextScheduleOverride, int overrideGeneration,
                   int stopReason, int mask) {
        this.id = id;
        // Example: a mask of 2 (binary 10) sets bit 1, so state becomes STATE_ENQUEUED whatever
        // state was passed; with a mask of 0 the given state is kept.
        this.state = (mask & 1 << 1) != 0 ? STATE_ENQUEUED : state;
        this.workerClassName = workerClassName;
        this.inputMergerClassName = (mask & 1 << 3) != 0 ? "OverwritingInputMerger" : inputMergerClassName;
        this.input = (mask & 1 << 4) != 0 ? WorkData.EMPTY : input;
        this.output = (mask & 1 << 5) != 0 ? WorkData.EMPTY : output;
        this.initialDelay = (mask & 1 << 6) != 0 ? 0L : initialDelay;
        this.intervalDuration = (mask & 1 << 7) != 0 ? 0L : intervalDuration;
        this.flexDuration = (mask & 1 << 8) != 0 ? 0L : flexDuration;
        this.constraints = (mask & 1 << 9) != 0 ? JobConstraints.NONE : constraints;
        this.runAttemptCount = (mask & 1 << 10) != 0 ? 0 : runAttemptCount;
        this.backoffPolicy = (mask & 1 << 11) != 0 ? 0 : backoffPolicy;
        this.backoffDelayDuration = (mask & 1 << 12) != 0 ? DEFAULT_BACKOFF_DELAY_MS : backoffDelayDuration;
        this.lastEnqueueTime = (mask & 1 << 13) != 0 ? NOT_SCHEDULED : lastEnqueueTime;
        this.minimumRetentionDuration = (mask & 1 << 14) != 0 ? 0L : minimumRetentionDuration;
        this.scheduleRequestedAt = (mask & 1 << 15) != 0 ? NOT_SCHEDULED : scheduleRequestedAt;
        // Here the default is false: a set bit 16 forces false, while a clear bit keeps the given
        // flag.
        this.expedited = (mask & 1 << 16) == 0 && expedited;
        this.outOfQuotaPolicy = (mask & 1 << 17) != 0 ? 0 : outOfQuotaPolicy;
        this.periodCount = (mask & 1 << 18) != 0 ? 0 : periodCount;
        // Unlike the other long fields, the fallback is Long.MAX_VALUE rather than 0 or
        // NOT_SCHEDULED.
        this.nextScheduleOverride = (mask & 1 << 19) != 0 ? Long.MAX_VALUE : nextScheduleOverride;
        this.overrideGeneration = (mask & 1 << 20) != 0 ? 0 : overrideGeneration;
        this.stopReason = (mask & 1 << 21) != 0 ? NOT_STOPPED : stopReason;
    }

    public boolean isPeriodic() {
        // Only intervalDuration decides: any nonzero value, even a negative one, counts as
        // periodic, while flexDuration and periodCount play no part.
        return intervalDuration != 0L;
    }

    @Override
    public String toString() {
        // Shows only the id; for an id of abc the text is {WorkSpec: abc}.
        return "{WorkSpec: " + id + "}";
    }
}
