package unnamed;

/** A job state that is not final yet: whether it completed, and the scope node it carries. */
public interface ScopeBase {
    boolean isComplete();

    ScopeNode getScope();
}
