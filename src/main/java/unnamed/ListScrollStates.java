package unnamed;

/** rememberLazyListState for the log list: one state per place in the composition. */
public final class ListScrollStates {
    private ListScrollStates() {
    }

    public static ListScrollState remember(Composer composer) {
        Object held = composer.rememberedValue();
        if (held == Composer.EMPTY) {
            held = new ListScrollState();
            composer.updateRememberedValue(held);
        }
        return (ListScrollState) held;
    }
}
