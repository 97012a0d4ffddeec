/*
 * Adapts JobSupport's onAwaitInternalRegFunc to the three-argument function held in INSTANCE. c
 * reads the job's state again until it can act. It then either stores a value in the t83's X field
 * at once, or registers a gq1 handler through m55.g and keeps what that returns in V.
 */
package unnamed;

import kotlin.Unit;

public final class AwaitRegistrationFunction extends qa1 implements ga1 {
    public static final AwaitRegistrationFunction INSTANCE = new AwaitRegistrationFunction(3, JobSupport.class, "onAwaitInternalRegFunc",
            "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public AwaitRegistrationFunction(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object c(final Object o, final Object o2, final Object o3) {
        final JobSupport f = (JobSupport)o;
        final t83 t83 = (t83)o2;
        int n = JobSupport.V;
        while (true) {
            final Object r = f.R();
            if (!(r instanceof fl1)) {
                // A ya0 state is stored as it is; any other state passes through e65.b first.
                t83.X = !(r instanceof ya0) ? e65.b(r) : r;
            }
            else {
                // Retry until the state change is accepted.
                if (f.h0(r) < 0) {
                    continue;
                }
                t83.V = m55.g(f, true, new gq1(f, t83));
            }
            return Unit.INSTANCE;
        }
    }
}
