/*
 * Holds the requirements of a background job: a network type code, four boolean device conditions
 * and a set of content triggers. The constructor copies the given trigger set into a new
 * insertion-ordered set and wraps it as unmodifiable, so later changes to the caller's set do not
 * show through.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** What a background job needs before it may run. NONE asks for nothing. */
public final class JobConstraints {
    public static final Object Companion = new Object();
    /**
     * The shared instance with every requirement off and no content triggers; JobSpec falls back
     * to it when bit 9 of its mask is set.
     */
    public static final JobConstraints NONE = new JobConstraints(0, false, false, false, false, Collections.emptySet());

    /** 0 means no network is needed. */
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    /** Content URIs whose change triggers the job. */
    public final Set<Object> contentTriggers;

    public JobConstraints(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle,
                          boolean requiresBatteryNotLow, boolean requiresStorageNotLow, Set<Object> contentTriggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggers = Collections.unmodifiableSet(new LinkedHashSet<>(contentTriggers));
    }

    /** A copy of other. */
    public JobConstraints(JobConstraints other) {
        // Goes through the main constructor, so the other instance's trigger set is copied again
        // rather than shared.
        this(other.requiredNetworkType, other.requiresCharging, other.requiresDeviceIdle, other.requiresBatteryNotLow,
                other.requiresStorageNotLow, other.contentTriggers);
    }
}
