package unnamed;

/** The key under which a node's text direction state is kept. */
public final class Dispatchers22 {
    public static final ContextKey stateKey = new ContextKey("TextDirection");

    private Dispatchers22() {
    }
}
