package unnamed;

/** A coroutine run for a scope of its own (ScopeCoroutine): a flow check climbs through it to its parent. */
public abstract class z63 extends JobSupport {
}
