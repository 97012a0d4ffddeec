package unnamed;

/** Reads a composition local from a local map: its provided value, else its default. */
public final class LocalReads {
    private LocalReads() {
    }

    public static Object read(PersistentLocalMap map, CompositionLocalKey key) {
        return ((LocalMap) map).read((LocalKey) key);
    }
}
