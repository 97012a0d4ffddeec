package unnamed;

/** Click and surface modifiers under the holder name the vibration page calls. */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    /** Clickables.clickable: mask bit 0 leaves enabled at true, bit 1 the role at none. */
    public static ModifierChain clickable(UiModifier modifier, boolean enabled, Object role, String label, NoArgFunction onClick, Composer composer,
                                          int mask) {
        return Clickables.clickable(modifier, enabled, role, label, onClick, composer, mask);
    }

    /** The app's panel behind a box (nf5.h: rounded corners and the panel colour, each by its mask bit). */
    public static ModifierChain surface(float radiusDp, int mask, long color, UiModifier modifier) {
        return nf5.h(radiusDp, mask, color, modifier);
    }
}
