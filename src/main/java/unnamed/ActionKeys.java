package unnamed;

/** The keys of a node's primary and secondary actions. */
public final class ActionKeys {
    public static final ContextKey primary = new ContextKey("PrimaryAction");
    public static final ContextKey secondary = new ContextKey("SecondaryAction");

    private ActionKeys() {
    }
}
