package unnamed;

/** Shape constants under the holder name the export screen uses. */
public final class Outlines {
    /** RectangleShape. */
    public static final SharpShape RECT = SharpShape.INSTANCE;

    private Outlines() {
    }
}
