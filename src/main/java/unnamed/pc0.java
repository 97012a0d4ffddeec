package unnamed;

/** ComposeUiNode's companion under its minified holder. */
public final class pc0 {
    public static final UiNodeCompanion h = UiNodeCompanion.INSTANCE;

    private pc0() {
    }
}
