package unnamed;

/** The inlined key-hash update of a layout's emit. */
public final class SharedHelpers {
    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        NodeUpdater.set(setter, composer, hash);
    }

    private SharedHelpers() {
    }
}
