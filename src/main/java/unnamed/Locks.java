package unnamed;

/** The lock state records are copied under (NodeSnapshot.link). */
public final class Locks {
    public static final Object LOCK = new Object();

    private Locks() {
    }
}
