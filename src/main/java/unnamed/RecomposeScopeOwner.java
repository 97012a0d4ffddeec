package unnamed;

/** The owner of restart scopes (a composition): invalidate makes the scope recompose. */
public final class RecomposeScopeOwner {
    public static final RecomposeScopeOwner INSTANCE = new RecomposeScopeOwner();

    private RecomposeScopeOwner() {
    }

    /** Invalidates scope (instance: the state that changed, or null for any); answers null. */
    public Object invalidate(RecomposeScope scope, Object instance) {
        scope.invalidate();
        return null;
    }
}
