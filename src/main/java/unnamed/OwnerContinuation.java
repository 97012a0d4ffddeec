/*
 * A continuation that, when resumed, stores the result in two, sets the sign bit of zero, and
 * re-enters scopeProvider.resumeInOwner, passing itself.
 */
package unnamed;

public final class OwnerContinuation extends Continuation3 {
    public ResultHolder result;
    public final ScopeProvider scopeProvider;
    public Object two;
    public int zero;

    public OwnerContinuation(ScopeProvider scopeProvider, Continuation3 continuation3) {
        super(continuation3);
        this.scopeProvider = scopeProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.two = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and leaves the lower bits of zero
        // unchanged.
        this.zero |= Integer.MIN_VALUE;
        return this.scopeProvider.resumeInOwner(null, this);
    }
}
