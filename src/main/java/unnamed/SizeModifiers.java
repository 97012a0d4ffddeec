package unnamed;

/** Size modifiers under the holder name the vibration page uses (see Sizes). */
public final class SizeModifiers {
    public static final FillModifier FILL_MAX_SIZE = Sizes.FILL_MAX_SIZE;

    private SizeModifiers() {
    }

    public static ModifierChain fillMaxWidth(UiModifier modifier, float fraction) {
        return Sizes.fillMaxWidth(modifier, fraction);
    }

    /** size(dp): exactly dp square. */
    public static ModifierChain size(UiModifier modifier, float dp) {
        return modifier.then(new SizeElement(dp, dp, dp, dp, true));
    }
}
