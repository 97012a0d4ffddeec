/*
 * Processes a result for a shared ChainState according to kind: kind 0 passes a token or value
 * signal on only when it matches the state's token, and any other kind sends a close signal.
 */
package unnamed;

public final class ChainHandler implements SavedState {
	public final byte kind;
    public final ChainState state;
	
	public ChainHandler(ChainState state, byte kind) {
		this.kind = kind;
		this.state = state;
	}
	@Override
	public final Object process(Object $result, Resumable $completion) {
        byte kind = this.kind;
		VoidResult runnable = VoidResult.INSTANCE;
		ChainState delegate = this.state;
		switch(kind) {
			case 0:
				Signal signal = (Signal) $result;
				Token stateToken = delegate.token;

				// A token signal is compared with equals on its value, a value signal through
				// Equality.areEqual; a mismatch goes to Check.fail, and any other signal type is
				// ignored.
				if (signal instanceof TokenSignal) {
					var ti = (TokenSignal) signal;
					if (ti.value.equals(stateToken.value)) {
						delegate.handle(signal);
						return runnable;
					}
					Check.fail("Check failed.");
				} else {
					if (!(signal instanceof ValueSignal)) {
						return runnable;
					}
					var vi = (ValueSignal) signal;
					if (Equality.areEqual(vi.value, stateToken.value)) {
						delegate.handle(signal);
						return runnable;
					}
					Check.fail("Check failed.");
				}
				// Reached only if Check.fail returns instead of throwing.
				return null;
			
			default:
				delegate.handle(CloseSignal.INSTANCE);
                return runnable;  
		}
	}
}
