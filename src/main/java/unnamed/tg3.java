package unnamed;

/** Size modifiers under their minified holder (see Sizing). */
public final class tg3 {
    /** fillMaxSize(). */
    public static final s21 c = new FillElement(FillElement.BOTH, 1f);

    private tg3() {
    }

    /** fillMaxWidth(fraction). */
    public static ModifierChain c(UiModifier modifier, float fraction) {
        return Sizing.fillMaxWidth(modifier, fraction);
    }

    /** height(dp). */
    public static ModifierChain e(UiModifier modifier, float heightDp) {
        return Sizing.height(modifier, heightDp);
    }
}
