package unnamed;

/** The completer side of a pending task: the future its result goes to. */
public abstract class TaskBase {
    public ListenableResult future;
}
