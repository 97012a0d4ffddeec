package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** Upload timing of one priority: base backoff delta, longest delay, and conditions to wait for. */
public final class PriorityConfig {
    public final long delta;
    public final long maxDelay;
    public final Set<JobFlag> flags;

    public PriorityConfig(long delta, long maxDelay, Set<JobFlag> flags) {
        this.delta = delta;
        this.maxDelay = maxDelay;
        this.flags = Collections.unmodifiableSet(flags.isEmpty() ? EnumSet.noneOf(JobFlag.class) : EnumSet.copyOf(flags));
    }
}
