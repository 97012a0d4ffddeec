package unnamed;

/** Inlined layout helpers under the holder name the vibration page calls (see jh0). */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    /** Sets the node's composite key hash when it changed (or the node is new). */
    public static void updateCompositeHash(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        jh0.s(hash, composer, setter, applyTo);
    }
}
