package unnamed;

/** The shared default a composition local supplies when no provider sets one. */
public final class DefaultHandler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
    }

    @Override
    public String toString() {
        return "DefaultHandler";
    }
}
