/*
 * One list position is kept per composer slot: the first call creates and stores it, and later
 * calls return that same one.
 */
package unnamed;

/** rememberLazyListState under its minified holder. */
public final class fw1 {
    private fw1() {
    }

    public static dw1 a(Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new dw1();
            composer.updateRememberedValue(held);
        }
        return (dw1) held;
    }
}
