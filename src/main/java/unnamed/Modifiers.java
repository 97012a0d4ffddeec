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
    /** padding(horizontal, vertical) under the name LayoutUtils calls (see paddingHorizontalVertical). */
    public static ModifierChain padding(UiModifier modifier, float horizontal, float vertical, int mask) {
        return paddingHorizontalVertical(modifier, horizontal, vertical, mask);
    }

    public static ModifierChain paddingHorizontalVertical(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingAxes(modifier, horizontal, vertical, mask);
    }

    /** padding(horizontal, vertical) with defaults (mask bit 0 horizontal, bit 1 vertical). */
    public static ModifierChain symmetricPadding(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingAxes(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) with defaults (mask bit i leaves argument i at 0 dp). */
    public static ModifierChain edgePadding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding(start, top, end, bottom) with defaults (mask bit i leaves argument i at 0 dp). */
    public static ModifierChain padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding(start, top, end, bottom); set mask bits leave that side at 0 (1 start, 2 top, 4 end, 8 bottom). */
    public static ModifierChain paddingEach(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical); mask bit 0 leaves horizontal at 0, bit 1 vertical. */
    public static ModifierChain paddingSymmetric(UiModifier modifier, float horizontal, float vertical, int mask) {
        return symmetricPadding(modifier, horizontal, vertical, mask);
    }
}
