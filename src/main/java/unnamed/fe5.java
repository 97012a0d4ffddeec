package unnamed;

/** RectangleShape under its minified holder. */
public final class fe5 {
    public static final SharpShape a = SharpShape.INSTANCE;

    private fe5() {
    }
}
