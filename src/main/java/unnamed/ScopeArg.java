package unnamed;

/** The receiver of a DisposableEffect body (DisposableEffectScope): it carries nothing, the body returns its cleanup. */
public final class ScopeArg {
    public static final ScopeArg INSTANCE = new ScopeArg();
}
