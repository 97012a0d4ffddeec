package unnamed;

/**
 * Padding modifiers under the names the screens use. In the forms with a mask, bit i marks
 * argument i as left at its default (0 dp).
 */
public final class Modifiers {
    private Modifiers() {
    }

    public static ModifierChain padding(UiModifier modifier, float start, float top, float end, float bottom) {
        return Paddings.padding(modifier, start, top, end, bottom);
    }

    /** padding(all). */
    public static ModifierChain paddingAll(UiModifier modifier, float all) {
        return Paddings.padding(modifier, all, all, all, all);
    }

    /** padding(start, top, end, bottom) with defaults. */
    public static ModifierChain paddingWithDefaults(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical) with defaults. */
    public static ModifierChain paddingHorizontalVertical(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingAxes(modifier, horizontal, vertical, mask);
    }
}
