package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * A coroutine body that sends the queued telemetry events (kind 0 after an event is tracked,
 * kind 1 when the app goes to the background with events left). It runs on the tracker's scope,
 * which works on the IO threads, and never suspends.
 */
public final class AnalyticsTask implements Function2 {
    public final AnalyticsTracker analytics;
    public final Continuation continuation;
    public final byte kind;

    public AnalyticsTask(AnalyticsTracker analytics, Continuation continuation, byte kind) {
        this.analytics = analytics;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            analytics.send();
        } finally {
            analytics.sendFinished();
        }
        return Unit.INSTANCE;
    }
}
