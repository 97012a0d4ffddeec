package unnamed;

/** Modifier.clip under its minified holder (see Clipping). */
public final class xq5 {
    private xq5() {
    }

    public static ModifierChain a(UiModifier modifier, UiShape shape) {
        return Clipping.clip(modifier, shape);
    }
}
