package unnamed;

/** ComposeUiNode's companion object, read for its class only by emitting code. */
public final class UiNodeCompanion {
    public static final UiNodeCompanion INSTANCE = new UiNodeCompanion();

    private UiNodeCompanion() {
    }
}
