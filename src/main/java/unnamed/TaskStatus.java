package unnamed;

/** Where a task stands; READY once it may run. */
public enum TaskStatus {
    READY
}
