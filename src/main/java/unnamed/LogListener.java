package unnamed;

import android.os.Handler;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * Keeps the diagnostics screen's log list live. Lines arrive on any thread: they wait in pending,
 * and one drain at a time is posted to the main thread, where lines newer than the last one shown
 * are appended and the list is cut back to the newest 300. lastId starts at the newest line of
 * the snapshot the screen was seeded with, so a line both in the snapshot and handed here shows
 * once. The screen's own effect (ScrollToEndTask) follows the end of the list.
 */
public final class LogListener implements Function1<LogEntry, Unit> {
    public static final int VISIBLE = 300;

    public final ConcurrentLinkedQueue pending;
    public final AtomicBoolean scheduled;
    public final Handler handler;
    public final LongRef lastId;
    public final LogListState listState;
    public final LineList visibleEntries;
    public final CoroutineScope scope;

    public LogListener(ConcurrentLinkedQueue pending, AtomicBoolean scheduled, Handler handler, LongRef lastId,
                       LogListState listState, LineList visibleEntries, CoroutineScope scope) {
        this.pending = pending;
        this.scheduled = scheduled;
        this.handler = handler;
        this.lastId = lastId;
        this.listState = listState;
        this.visibleEntries = visibleEntries;
        this.scope = scope;
    }

    @Override
    public Unit invoke(LogEntry entry) {
        pending.add(entry);
        if (scheduled.compareAndSet(false, true)) {
            handler.post(this::drain);
        }
        return Unit.INSTANCE;
    }

    /** On the main thread: moves the waiting lines into the visible list. */
    public void drain() {
        scheduled.set(false);
        Object next;
        while ((next = pending.poll()) != null) {
            LogEntry entry = (LogEntry) next;
            if (entry.id <= lastId.element) {
                continue;
            }
            visibleEntries.add(entry);
            lastId.element = entry.id;
        }
        int excess = visibleEntries.size() - VISIBLE;
        if (excess > 0) {
            visibleEntries.subList(0, excess).clear();
        }
    }
}
