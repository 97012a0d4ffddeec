package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects durations per event and item; TaskRunnable kind 29 summarises a pending bucket into
 * one record per item and hands each to report().
 */
public final class Metrics {
    public final HashMap<Percentiles, EventBucket> pending = new HashMap<>();
    public final List<ZoneMetadata> reported = new ArrayList<>();
    private final String tag;

    public Metrics(String tag) {
        this.tag = tag;
    }

    public String sessionTag() {
        return tag;
    }

    public synchronized void record(Percentiles event, Item item, long duration) {
        EventBucket bucket = pending.get(event);
        if (bucket == null) {
            bucket = new EventBucket();
            pending.put(event, bucket);
        }
        bucket.put(item, duration);
    }

    public synchronized void report(ZoneMetadata record, Percentiles event, String sessionTag) {
        reported.add(record);
        Log.d("Metrics", sessionTag + ": " + event);
    }

    /** The value at percentile p (0 to 100) of sorted values, by nearest rank. */
    public static long percentile(List values, double p) {
        int size = values.size();
        int index = (int) Math.ceil(size * p / 100.0d) - 1;
        return (Long) values.get(Math.max(0, Math.min(size - 1, index)));
    }
}
