package unnamed;

/** rememberCoroutineScope's scope (the caller remembers it; it is cancelled when forgotten). */
public final class CompositionScopes {
    private CompositionScopes() {
    }

    public static TaskScope createCoroutineScope(Composer composer) {
        return new CompositionScope();
    }
}
