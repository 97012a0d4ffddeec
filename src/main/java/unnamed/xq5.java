package unnamed;

/** Modifier.clip under its minified holder (see Clipping). */
public final class xq5 {
    private xq5() {
    }

    public static ModifierChain a(UiModifier modifier, UiShape shape) {
        return Clipping.clip(modifier, shape);
    }

    /** Modifier.clipToBounds: the content is clipped to the box (a rectangle clip). */
    public static ModifierChain b(UiModifier modifier) {
        return Clipping.clip(modifier, fe5.a);
    }
}
