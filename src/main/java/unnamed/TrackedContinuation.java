/*
 * Keeps the resume state of a suspended JsonReader.load call on the owner reader.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class TrackedContinuation extends Continuation3
{
	public final JsonReader owner;

	public LinkedHashMap cache;
	public ContinuationCapture parameters;
	public JsonReader receiver;

	public Object result;
	public int index, label;
	public String key;

	public TrackedContinuation(final JsonReader owner, final BaseContinuation c)
	{
		super(c);

		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(final Object obj)
	{
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		// Records the result and marks label's sign bit, then re-enters load on the same reader
		// with this continuation.
		return owner.load(null, this);
	}
}
