package unnamed;

/** Size modifiers under their minified holder (see Sizing). */
public final class tg3 {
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
