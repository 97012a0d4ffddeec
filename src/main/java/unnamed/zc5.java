package unnamed;

/** Modifier.offset under its minified holder: b(x, mask, modifier) moves by x dp; bit 2 of the mask leaves y at 0. */
public final class zc5 {
    private zc5() {
    }

    public static ModifierChain b(float x, int mask, UiModifier modifier) {
        return modifier.then(new OffsetElement(x, 0f));
    }
}
