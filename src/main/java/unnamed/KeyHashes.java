package unnamed;

/** Sets a node's composite key hash (Updater.set of the key hash) under the holder name LayoutUtils calls (see Bits2.set). */
public final class KeyHashes {
    private KeyHashes() {
    }

    public static void update(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        Bits2.set(hash, composer, setter, applyTo);
    }
}
