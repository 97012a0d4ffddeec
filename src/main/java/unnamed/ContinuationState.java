/*
 * Saved state for a suspended call on owner: its fields hold values kept across the suspension,
 * and invokeSuspend stores the incoming result, sets the high bit of flags and resumes owner with
 * this state.
 */
package unnamed;

public final class ContinuationState extends SuspendStep {
	
	public Object result;
    
	public final Machine owner;
	public int index;
	public Session session;
	public CoroutineKey key;
	public Holder holder;
	public Transaction tx;
	public int flags;
    
    public ContinuationState(Machine owner, SuspendStep continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        int event = 0;
        return owner.resume(null, event, this);
    }
}
