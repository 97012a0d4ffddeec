package unnamed;

/** SideEffect: runs the action after the composition that reached it is applied. */
public final class SideEffects {
    private SideEffects() {
    }

    public static void sideEffect(Action effect, Composer composer) {
        composer.sideEffect(effect::run);
    }
}
