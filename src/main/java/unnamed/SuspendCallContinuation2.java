package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation2 extends Continuation3
{
	public Object result;
	public int label;
	public Composable dispatcher;

	public SuspendCallContinuation2(final Continuation continuation2)
	{
		super(continuation2);
	}

	@Override
	public final Object invokeSuspend(final Object result1)
	{
		result = result1;
		label |= Integer.MIN_VALUE;
		return CoroutineUtils.suspendCall(null, null, this);
	}
}
