package unnamed;

/**
 * The receiver scope of a lazy list's semantics fold (StateReducer kind 8); it carries nothing.
 */
public class Scope {
}
