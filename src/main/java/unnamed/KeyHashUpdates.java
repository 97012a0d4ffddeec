package unnamed;

/**
 * The compound key hash of a nested layout node: set through setter (the key-hash setter) when the
 * node is new or its hash changed, the same as the set-and-flush pair at the top level.
 */
public final class KeyHashUpdates {
    private KeyHashUpdates() {
    }

    public static void setKeyHash(int hash, Composer composer, NodeSetter setter, Composer applier) {
        NodeUpdater.set(setter, composer, Integer.valueOf(hash));
        NodeUpdater.flushKeyHash(composer);
    }
}
