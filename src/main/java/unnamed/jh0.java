package unnamed;

/** Emit helpers under their minified holder. */
public final class jh0 {
    private jh0() {
    }

    /** The inlined key-hash update of a layout's emit (see SharedHelpers.setKeyHash). */
    public static void s(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        SharedHelpers.setKeyHash(hash, composer, setter, applyTo);
    }
}
