package unnamed;

/** The shared default a composition local supplies when no provider sets one. */
public final class DefaultMarker {
    public static final DefaultMarker INSTANCE = new DefaultMarker();

    private DefaultMarker() {
    }

    @Override
    public String toString() {
        return "DefaultMarker";
    }
}
