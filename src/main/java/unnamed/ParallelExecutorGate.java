/*
 * Decides whether a node's work goes to a background executor, and submits it when it does. The
 * executor comes from the composer through executorLocal. Eligibility needs the length of
 * nodeParams.U in range and at least four processors. Each path starts a group with its own key
 * through b0 and closes it with q(false).
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class ParallelExecutorGate {
    public static Boolean hasMultipleCores;
    public static final uu0 executorLocal;

    static {
        h3 h = new h3((byte) 18);
        executorLocal = new uu0(h, (byte) 1);
    }

    public static final boolean eligibleForParallelMeasure(final int n) {
        Boolean hasMultipleCores;
        // Example: a length of 7 or 1000 gives false, and 500 gives true only on a device with
        // four or more processors.
        if (n < 8 || n >= 1000) {
            return false;
        }
        hasMultipleCores = ParallelExecutorGate.hasMultipleCores;
        if (hasMultipleCores == null) {
            // Counted once and cached in the static field for later calls.
            hasMultipleCores = Runtime.getRuntime().availableProcessors() >= 4;
            ParallelExecutorGate.hasMultipleCores = hasMultipleCores;
        }
        return hasMultipleCores;
    }

    public static final void parallelExecutionLayoutNode(final NodeParams nodeParams, final mv3 modifier, final u61 layoutOptions, final List list, final boolean b, final hb1 composer) {
        final Executor executor = (Executor)composer.k(executorLocal);
        if (executor == null || !eligibleForParallelMeasure(nodeParams.U.length())) {
            composer.b0(317137883);
            composer.q(false);
            return;
        }
        composer.b0(315439796);
        final xt1 localContext = (xt1)composer.k(pd0.n);
        final on0 density = (on0)composer.k(pd0.h);
        try {
            executor.execute(new go(modifier, localContext, list, nodeParams, density, layoutOptions, b));
        } catch (RejectedExecutionException e) {
            // A rejected task is skipped.
        }
        composer.q(false);
    }
}
