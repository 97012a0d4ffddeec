package unnamed;

/** The handler a ScopeHolder2 holds; its callers name the type but use no member of it. */
public interface ScopeHandler {
}
