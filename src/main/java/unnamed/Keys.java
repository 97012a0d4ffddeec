package unnamed;

/** The composer's current key hash (currentCompositeKeyHash). */
public final class Keys {
    private Keys() {
    }

    public static long compositeKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }
}
