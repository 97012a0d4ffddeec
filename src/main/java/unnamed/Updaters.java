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
}
