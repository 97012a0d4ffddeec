package unnamed;

/** Modifier.alpha under the holder name the export screen uses (see Alpha). */
public final class Fades {
    private Fades() {
    }

    public static ModifierChain alpha(UiModifier modifier, float alpha) {
        return Alpha.alpha(modifier, alpha);
    }
}
