package unnamed;

/**
 * The scope a Saver saves in (SaverScope): U is the registry that says which values can be saved,
 * or null when there is none.
 */
public class k33 {
    public final SaveableRegistry U;

    public k33(SaveableRegistry registry) {
        this.U = registry;
    }

    /** Which values a registry can keep across a restore (canBeSaved is d). */
    public interface SaveableRegistry {
        boolean d(Object value);
    }
}
