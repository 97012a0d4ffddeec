/*
 * Keeps one FocusHandle in the composer's remembered slot, capturing the composer and its current
 * locals.
 */
package unnamed;

/** rememberCompositionContext under the holder name the subcompose panel calls. */
public final class Focus {
    private Focus() {
    }

    public static FocusHandle rememberFocus(Composer composer) {
        Object held = composer.rememberedValue();
        // A new handle is made on first composition, when the slot is Composer.EMPTY, or once the
        // locals object differs from the captured one.
        if (held == Composer.EMPTY || ((FocusHandle) held).locals != composer.locals) {
            held = new FocusHandle(composer, composer.locals);
            composer.updateRememberedValue(held);
        }
        return (FocusHandle) held;
    }
}
