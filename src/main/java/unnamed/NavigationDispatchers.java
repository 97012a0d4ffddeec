/*
 * Holds two dispatchers, either of which may be null, and rejects construction only when both are
 * missing.
 */
package unnamed;

public final class NavigationDispatchers {
    public final CallbackDispatcher navigationDispatcher;
    public final Source onBackPressedDispatcher;

    public NavigationDispatchers(CallbackDispatcher navigationEventDispatcher, Source onBackPressedDispatcher) {
        this.navigationDispatcher = navigationEventDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        // The ternary yields the first non-null argument, so it is null only for (null, null),
        // which reaches zy0.h and the throw.
        if ((navigationEventDispatcher == null ? onBackPressedDispatcher : navigationEventDispatcher) == null) {
            zy0.h("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
            throw null;
        }
    }
}
