package unnamed;

public final class ScopeHolder implements ScopeBase {
    public final ScopeNode scope;

    public ScopeHolder(ScopeNode scope) {
        this.scope = scope;
    }

    @Override
    public final boolean isComplete() {
        return false;
    }

    @Override
    public final ScopeNode getScope() {
        return scope;
    }
}
