package unnamed;

public final class NavigationDispatchers {
    public final fl navigationDispatcher;
    public final cg2 onBackPressedDispatcher;

    public NavigationDispatchers(fl navigationEventDispatcher, cg2 onBackPressedDispatcher) {
        this.navigationDispatcher = navigationEventDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        if ((navigationEventDispatcher == null ? onBackPressedDispatcher : navigationEventDispatcher) == null) {
            zy0.h("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
