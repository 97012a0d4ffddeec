package unnamed;

/**
 * The host object some factories are built with.
 */
public class Host implements SuccessListener {
    /** What a kinded host works on; null for a plain host. */
    public final Object target;
    /**
     * Which job a kinded host does; 9 provides what its target (a CachedProvider) provides, later;
     * 13 runs its target (a Runnable) when a task succeeds (a cancellation token's listener).
     */
    public final byte kind;

    public Host() {
        this(null, (byte) -1);
    }

    public Host(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 9: asks the target provider only now, so the value is made on first use. */
    public Object get() {
        if (kind != 9) {
            throw new IllegalStateException("Host kind " + kind + " provides nothing");
        }
        return ((CachedProvider) target).get();
    }

    /** Kind 13: the task it listens to succeeded, so its target runs. */
    @Override
    public void onSuccess(Object result) {
        ((Runnable) target).run();
    }
}
