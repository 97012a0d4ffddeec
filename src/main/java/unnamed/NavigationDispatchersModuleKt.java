package unnamed;

/**
 * Where a back handler registers (vm under the name the handler's effect reads): the navigation
 * dispatcher when there is one (a), else the back-press source (b).
 */
public class NavigationDispatchersModuleKt extends vm {
    public final CallbackDispatcher navigationDispatcher;
    public final Source onBackPressedDispatcher;

    public NavigationDispatchersModuleKt(CallbackDispatcher navigationDispatcher, Source onBackPressedDispatcher) {
        this.navigationDispatcher = navigationDispatcher;
        this.onBackPressedDispatcher = onBackPressedDispatcher;
        this.a = navigationDispatcher;
        this.b = onBackPressedDispatcher;
    }
}
