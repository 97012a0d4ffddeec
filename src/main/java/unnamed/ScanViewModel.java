package unnamed;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;

/**
 * What recording a find works with (ScanJob): the settings, the log, the session history of
 * finds (newest first) and the latest find's id, the read time of each frame's read and their
 * running mean, the recognizer and analytics, the chime and vibration, and the find-flash
 * overlay with its sequence number.
 */
public final class ScanViewModel {
    /** Reads averaged into averageReadMs: an exponential mean over about this many. */
    public static final int READ_TIME_SPAN = 20;

    public final SettingsStore settingsStore;
    public final Logger2 log;
    public final CoroutineScope scope;
    public final CardRecognizer recognizer;
    public final AnalyticsTracker analytics;
    public final ScanSound chimes;
    public final Announcer announcer;
    /** Wall-clock ms of the last find; kept strictly increasing. */
    public long lastScanAt;
    public int scanCount;
    public int overlaySeq;
    /** List of ItemViewModel, newest first. */
    public final tj3 history = new tj3(new ArrayList());
    public final tj3 latestScanId = new tj3(null);
    public final tj3 overlay = new tj3(null);
    /** Read time (ms) by the frame time of the read, until its find is recorded. */
    public final Map readTimes = new ConcurrentHashMap();
    public final tj3 averageReadMs = new tj3(0.0);

    public ScanViewModel(SettingsStore settingsStore, Logger2 log, CoroutineScope scope, CardRecognizer recognizer,
                         AnalyticsTracker analytics, ScanSound chimes, Announcer announcer) {
        this.settingsStore = settingsStore;
        this.log = log;
        this.scope = scope;
        this.recognizer = recognizer;
        this.analytics = analytics;
        this.chimes = chimes;
        this.announcer = announcer;
    }

    /** Keeps a read's time for its find and folds it into the running mean. */
    public void recordReadTime(ReadEvent event) {
        readTimes.put(Double.valueOf(event.frameTime), Double.valueOf(event.elapsedMs));
        double mean = ((Number) averageReadMs.getValue()).doubleValue();
        double next = mean == 0.0 ? event.elapsedMs : mean + (event.elapsedMs - mean) / READ_TIME_SPAN;
        averageReadMs.setValue(next);
    }
}
