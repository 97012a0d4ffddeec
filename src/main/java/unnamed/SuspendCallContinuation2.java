/*
 * Holds the resume state for a suspended awaitClose call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;

public final class SuspendCallContinuation2 extends ContinuationImpl
{
	public Object result;
	public int label;
	public Function0 dispatcher;

	public SuspendCallContinuation2(final Continuation continuation2)
	{
		super(continuation2);
	}

	@Override
	public final Object invokeSuspend(final Object result1)
	{
		result = result1;
		// Sets the sign bit of label to mark a resumption, then re-enters awaitClose with this
		// continuation.
		label |= Integer.MIN_VALUE;
		return ProduceKt.awaitClose(null, null, this);
	}
}
