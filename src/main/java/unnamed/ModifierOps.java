package unnamed;

/** Modifier factories under the holder name the scan screens use. */
public final class ModifierOps {
    private ModifierOps() {
    }

    /** Modifier.background(color, shape). */
    public static ModifierChain background(UiModifier modifier, long color, UiShape shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
