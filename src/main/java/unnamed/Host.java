package unnamed;

/**
 * The host object some factories are built with.
 */
public class Host {
    /** What a kinded host works on; null for a plain host. */
    public final Object target;
    /** Which job a kinded host does; 9 provides what its target (a CachedProvider) provides, later. */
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
}
