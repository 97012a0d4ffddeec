package unnamed;

/** The shared default a composition local supplies when no provider sets one. */
public final class DefaultSettings {
    public static final DefaultSettings INSTANCE = new DefaultSettings();

    private DefaultSettings() {
    }

    @Override
    public String toString() {
        return "DefaultSettings";
    }
}
