/*
 * Builds the scroll modifier and keeps a scroll state across compositions. Each of the three
 * modifier methods appends one ScrollElement carrying the state and the vertical flag.
 * rememberScrollState keeps its object in the composer's remembered slot.
 */
package unnamed;

/** Scroll modifiers and their remembered state. */
public final class Scrolling {
    private Scrolling() {
    }

    /** Modifier.scroll(state, vertical): the common body of verticalScroll and horizontalScroll. */
    public static ModifierChain horizontalScroll(UiModifier modifier, ScrollState state, boolean vertical) {
        // The vertical argument picks the axis, not the method name, so verticalScroll(m, s,
        // false) builds the same element as horizontalScroll(m, s, false).
        return modifier.then(new ScrollElement(state, vertical));
    }

    public static ModifierChain verticalScroll(UiModifier modifier, ScrollState state, boolean vertical) {
        return horizontalScroll(modifier, state, vertical);
    }

    public static ModifierChain horizontal(UiModifier modifier, ScrollState state, boolean vertical) {
        return horizontalScroll(modifier, state, vertical);
    }

    /** rememberScrollState(). */
    public static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        // EMPTY marks a slot that was never filled, so only the first call creates and stores an
        // object; later calls return the stored one.
        if (state == Composer.EMPTY) {
            state = new m73();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    public static ScrollState rememberState(Composer composer) {
        return rememberScrollState(composer);
    }
}
