package unnamed;

/** Semantics keys the app sets besides the description: VALUE is the state read out (stateDescription). */
public final class PropertyKeys {
    public static final ContextKey VALUE = new ContextKey("StateDescription");

    private PropertyKeys() {
    }
}
