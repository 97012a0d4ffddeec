package unnamed;

/** Padding modifiers under their minified holder (see Paddings). */
public final class fd5 {
    private fd5() {
    }

    /** padding(all). */
    public static ModifierChain e(UiModifier modifier, float allDp) {
        return Paddings.padding(modifier, allDp, allDp, allDp, allDp);
    }

    /** padding(start, top, end, bottom). */
    public static ModifierChain h(UiModifier modifier, float start, float top, float end, float bottom) {
        return Paddings.padding(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with defaults by mask. */
    public static ModifierChain i(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, mask);
    }

    /** padding(horizontal, vertical). */
    public static ModifierChain f(UiModifier modifier, float horizontal, float vertical) {
        return Paddings.paddingAxes(modifier, horizontal, vertical, 0);
    }

    /**
     * PaddingValues(horizontal, vertical) as the search lists build it (the horizontal value is
     * the screens' 16 dp side inset); mask bit 1 leaves vertical at 0 dp, bit 0 horizontal.
     */
    public static ek2 b(int mask) {
        float horizontal = (mask & 1) != 0 ? 0.0F : 16.0F;
        return new ek2(horizontal, 0.0F, horizontal, 0.0F);
    }

    /** padding(horizontal, vertical) with defaults by mask. */
    public static ModifierChain g(UiModifier modifier, float horizontal, float vertical, int mask) {
        return Paddings.paddingAxes(modifier, horizontal, vertical, mask);
    }
}
