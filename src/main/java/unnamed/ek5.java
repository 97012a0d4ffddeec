package unnamed;

/** Modifier.alpha under its minified holder (see Alpha). */
public final class ek5 {
    private ek5() {
    }

    public static ModifierChain a(UiModifier modifier, float alpha) {
        return Alpha.alpha(modifier, alpha);
    }
}
