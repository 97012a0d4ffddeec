package unnamed;

/** The failure of a composition local read where no ancestor provided it and it has no default. */
public final class DefaultProviderErrors {
    private DefaultProviderErrors() {
    }

    public static void fail(String name) {
        throw new IllegalStateException("CompositionLocal " + name + " not present");
    }
}
