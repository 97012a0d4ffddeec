package unnamed;

/**
 * The context a thread-state fold runs in (a coroutine context).
 */
public interface ExecutionContext {
}
