package unnamed;

/**
 * A stateless object with one shared instance.
 */
public final class Singleton {
    public static final Singleton INSTANCE = new Singleton();

    private Singleton() {
    }
}
