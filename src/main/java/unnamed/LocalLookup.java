package unnamed;

/** Reads a composition local from a composer's current local map. */
public final class LocalLookup {
    private LocalLookup() {
    }

    /** The value provided for key, or its default where none was provided. */
    public static Object getContainer(LocalMap locals, LocalKey key) {
        return locals.read(key);
    }
}
