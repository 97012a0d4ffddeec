package unnamed;

/** Marks the camera provider's start-up as requested. */
public final class InitMarker {
    public static final Object VALUE = new InitMarker();

    private InitMarker() {
    }
}
