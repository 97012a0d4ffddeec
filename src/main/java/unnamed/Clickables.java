package unnamed;

/**
 * The app's clickable: the control's box runs onClick on a tap and is described by its label.
 * Bit 0 of mask leaves enabled at true, bit 1 leaves the role at none.
 */
public final class Clickables {
    private Clickables() {
    }

    public static ModifierChain clickable(UiModifier modifier, boolean enabled, Object role, String label, NoArgFunction onClick,
                                          Composer composer, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return modifier.then(new ClickableElement(on, label, onClick));
    }

    /** The same with the tap handler as a plain Function0. */
    public static ModifierChain clickable(UiModifier modifier, boolean enabled, Object role, String label, kotlin.jvm.functions.Function0<?> onClick,
                                          Composer composer, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        return modifier.then(new ClickableElement(on, label, onClick));
    }

    /** semantics { contentDescription = label }. */
    public static ModifierChain describedAs(UiModifier modifier, String label) {
        return ModifierUtils.labeled(modifier, label);
    }
}
