package unnamed;

/** The node updater under its minified name (see NodeUpdater). */
public final class ws5 {
    private ws5() {
    }

    /** Updater.set. */
    public static void d(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Stamps the current node with the key hash (see NodeUpdater.updateKeyHash). */
    public static void c(Composer composer) {
        NodeUpdater.updateKeyHash(composer);
    }
}
