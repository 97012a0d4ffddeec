package unnamed;

/** Updater.set under the holder name its callers use (see NodeUpdater). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void applyKeyHash(Composer composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** After the key hash is set: stamps the node with it (see NodeUpdater), under the name LayoutUtils calls. */
    public static void markKeyHash(Composer composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** After the key hash is set: stamps the node with the composer's key hash (see NodeUpdater). */
    public static void reconcile(Composer composer) {
        NodeUpdater.updateKeyHash(composer);
    }

    /** After the key hash is set: stamps the node with it (see NodeUpdater), under the name the scan-flash ring calls. */
    public static void sync(Composer composer) {
        NodeUpdater.updateKeyHash(composer);
    }
}
