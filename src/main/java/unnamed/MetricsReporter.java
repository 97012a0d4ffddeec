/*
 * Holds the arguments of one Metrics.report call so it can run later on another thread; report is
 * synchronized, so records from several threads are added one at a time.
 */
package unnamed;

/** Sends one metrics record from the background. */
public final class MetricsReporter implements Runnable {
    private final Metrics metrics;
    private final ZoneMetadata record;
    private final Percentiles event;
    private final String sessionTag;

    public MetricsReporter(Metrics metrics, ZoneMetadata record, Percentiles event, String sessionTag) {
        this.metrics = metrics;
        this.record = record;
        this.event = event;
        this.sessionTag = sessionTag;
    }

    @Override
    public void run() {
        metrics.report(record, event, sessionTag);
    }
}
