package unnamed;

/** The shared default a composition local supplies when no provider sets one. */
public final class DefaultMetrics {
    public static final DefaultMetrics INSTANCE = new DefaultMetrics();

    private DefaultMetrics() {
    }

    @Override
    public String toString() {
        return "DefaultMetrics";
    }
}
