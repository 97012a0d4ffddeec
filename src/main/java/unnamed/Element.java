package unnamed;

/**
 * One element of a context (a coroutine context element).
 */
public interface Element {
}
