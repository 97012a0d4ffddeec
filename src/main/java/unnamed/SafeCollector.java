package unnamed;

/**
 * A flow collector that checks each emission comes from the coroutine it collects in
 * (SafeCollector): U is that coroutine's context, folded against the emitter's context with
 * LambdaDispatcher's default kind.
 */
public final class SafeCollector {
    public final CollectContext U;

    public SafeCollector(CollectContext context) {
        this.U = context;
    }

    /** A coroutine context as the check reads it: C gets the element under a key, or null. */
    public interface CollectContext {
        kh0 C(lh0 key);
    }
}
