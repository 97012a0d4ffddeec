package unnamed;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * When upload jobs of each priority may run. delayFor backs off exponentially with the attempt
 * (delta, 2*delta, 4*delta...), waits at least until the backend's next allowed call, and never
 * waits longer than the priority's maxDelay.
 */
public final class SchedulerPolicy {
    public final Map<EventPriority, PriorityConfig> configs;

    public SchedulerPolicy(Map<EventPriority, PriorityConfig> configs) {
        this.configs = new EnumMap<>(configs);
    }

    /** Default: 30 s base for DEFAULT and HIGHEST, a day for VERY_LOW which also waits for idle. */
    public static SchedulerPolicy standard() {
        EnumMap<EventPriority, PriorityConfig> configs = new EnumMap<>(EventPriority.class);
        configs.put(EventPriority.DEFAULT, new PriorityConfig(30000L, 86400000L, EnumSet.noneOf(JobFlag.class)));
        configs.put(EventPriority.HIGHEST, new PriorityConfig(1000L, 86400000L, EnumSet.noneOf(JobFlag.class)));
        configs.put(EventPriority.VERY_LOW, new PriorityConfig(86400000L, 86400000L, EnumSet.of(JobFlag.DEVICE_IDLE)));
        return new SchedulerPolicy(configs);
    }

    public long delayFor(EventPriority priority, long nextRequestMillis, int attempt) {
        PriorityConfig config = configs.get(priority);
        long untilNext = nextRequestMillis - System.currentTimeMillis();
        long backoff = config.delta;
        for (int i = 1; i < attempt && backoff < config.maxDelay; i++) {
            backoff *= 2;
        }
        return Math.min(Math.max(backoff, untilNext), config.maxDelay);
    }
}
