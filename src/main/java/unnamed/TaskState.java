package unnamed;

/** A task's state: its status, the two times (ms) it last started and finished, and the error it ended with. */
public final class TaskState {
    public final TaskStatus status;

    public final long startedAt;

    public final long finishedAt;

    public final Throwable error;

    public TaskState(TaskStatus status, long startedAt, long finishedAt, Throwable error) {
        this.status = status;
        this.startedAt = startedAt;
        this.finishedAt = finishedAt;
        this.error = error;
    }

    /**
     * A copy with values replaced: in keep, bit 2 keeps the status, 4 the start time, 8 the finish
     * time and 16 the error (bit 1 is the receiver's and is ignored).
     */
    public static TaskState copy(TaskState state, TaskStatus status, long startedAt, long finishedAt, Throwable error, int keep) {
        return new TaskState((keep & 2) != 0 ? state.status : status, (keep & 4) != 0 ? state.startedAt : startedAt,
                (keep & 8) != 0 ? state.finishedAt : finishedAt, (keep & 16) != 0 ? state.error : error);
    }
}
