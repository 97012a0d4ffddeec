package unnamed;

/**
 * The base of jobs (JobSupport): parentHandle attaches the job to its parent (null: none), read
 * with ii.a at offset T.
 */
public abstract class lq1 implements yp1 {
    public volatile x60 parentHandle;
    public static final long T;

    static {
        try {
            T = ii.a.objectFieldOffset(lq1.class.getDeclaredField("parentHandle"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
