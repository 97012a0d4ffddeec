package unnamed;

/** ModelLoader's name for the close step of a runner that cannot be closed. */
public final class CloseSupport {
    private CloseSupport() {
    }

    public static void unsupported() {
        b13.a();
    }
}
