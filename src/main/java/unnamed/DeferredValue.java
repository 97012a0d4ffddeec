/*
 * Exposes a job's outcome through i: a ya0 state has its throwable rethrown unchecked, another
 * non-fl1 state is passed through e65.b, and an fl1 state reaches the "not completed" message
 * instead.
 */
package unnamed;

public final class DeferredValue extends JobSupport implements nm0 {
	public DeferredValue() {
		super(true);
		U(null);
	}

	@Override
	public final Object i() {
		Object state = R();
		if (!(state instanceof fl1)) {
			if (state instanceof ya0) {
				throw DeferredValue.<RuntimeException>sneakyThrow(((ya0) state).a);
			}
			return e65.b(state);
		}
		zy0.o("This job has not completed yet");
		return null;
	}

	public final boolean completeExceptionally(Throwable th) {
		// Wraps the throwable in ya0 and returns whatever Y reports.
		return Y(new ya0(th, false));
	}

	@Override
	public final fl o() {
		return new fl(this, iq1.a0, jq1.a0, null, (byte) 12);
	}

	@Override
	public final Object y(mg0 continuation) {
		return r(continuation);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
