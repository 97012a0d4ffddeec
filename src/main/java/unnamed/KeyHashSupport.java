package unnamed;

/** A layout emit's key-hash update under the holder name its callers use (see SharedHelpers). */
public final class KeyHashSupport {
    private KeyHashSupport() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, NodeSetter setter, Composer applyTo) {
        SharedHelpers.setKeyHash(hash, composer, setter, applyTo);
    }
}
