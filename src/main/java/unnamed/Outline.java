package unnamed;

/** WindowInsets.asPaddingValues: the insets as padding (top in dp through dp(), bottom in px through px()). */
public final class Outline {
    private Outline() {
    }

    public static InsetEdges remember(InsetEdges insets, Composer composer) {
        return insets;
    }
}
