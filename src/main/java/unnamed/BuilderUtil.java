package unnamed;

/** The string-template builders of {@link Bits2}; start is its begin. */
public abstract class BuilderUtil extends Bits2 {
    public static StringBuilder start(String... parts) {
        return begin(parts);
    }
}
