package unnamed;

/** A job state that is not final yet (JobSupport's Incomplete): whether the job is active. */
public interface fl1 {
    boolean isActive();
}
