package unnamed;

/**
 * Two values held together under a kind: the lazy grid's column widths and positions (kind 26,
 * LambdaDispatcher), CameraX's layout settings for a camera of a use-case adapter (DEFAULT).
 */
public final class Bindings {
    public static final Bindings DEFAULT = new Bindings(null, null, (byte) 0);
    public final Object first;
    public final Object second;
    public final byte kind;

    public Bindings(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
