package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app log held in memory: the newest lines (at most CAPACITY), each with an id, and the
 * listeners (the diagnostics screen) told of every new line. The entries and the listeners are
 * guarded by this object's lock; listeners are called outside it.
 */
public class LogStore {
    public static final int CAPACITY = 2000;

    /** Source of listener ids. */
    public final AtomicLong nextId = new AtomicLong();
    /** Source of entry ids. */
    public final AtomicLong nextEntryId = new AtomicLong();
    public final LinkedHashMap<Long, Function1<LogEntry, Unit>> listeners = new LinkedHashMap<>();
    public final ArrayDeque<LogEntry> entries = new ArrayDeque<>();
    /** When set, the per-frame trace lines are written too. */
    public volatile boolean traceEnabled;

    public LogStore() {
    }

    /** Appends a line and hands it to every listener. */
    public final LogEntry log(String tag, String message, boolean isError) {
        LogEntry entry = new LogEntry(nextEntryId.getAndIncrement(), System.currentTimeMillis(),
                String.valueOf(tag), String.valueOf(message), isError);
        List<Function1<LogEntry, Unit>> targets;
        synchronized (this) {
            entries.addLast(entry);
            while (entries.size() > CAPACITY) {
                entries.removeFirst();
            }
            targets = listeners.isEmpty() ? null : new ArrayList<>(listeners.values());
        }
        if (targets != null) {
            for (Function1<LogEntry, Unit> target : targets) {
                try {
                    target.invoke(entry);
                } catch (RuntimeException ignored) {
                    // A broken listener must not stop the caller that logs.
                }
            }
        }
        return entry;
    }

    public final LogEntry add(String tag, String message, boolean isError) {
        return log(tag, message, isError);
    }

    public final LogEntry post(String tag, String message, boolean isError) {
        return log(tag, message, isError);
    }

    public final LogEntry info(String tag, String message) {
        return log(tag, message, false);
    }

    public final LogEntry warn(String tag, String message) {
        return log(tag, message, true);
    }

    /** A copy of the lines held now, oldest first. */
    public final List<LogEntry> snapshot() {
        synchronized (this) {
            return new ArrayList<>(entries);
        }
    }

    /** The newest count lines (fewer when the log is shorter), oldest first. */
    public final List<LogEntry> tail(int count) {
        List<LogEntry> all = snapshot();
        return new ArrayList<>(all.subList(Math.max(0, all.size() - count), all.size()));
    }

    /** The whole log as text, one line per entry. */
    public final String text() {
        StringBuilder text = new StringBuilder();
        for (LogEntry entry : snapshot()) {
            text.append(entry).append('\n');
        }
        return text.toString();
    }

    public final long addListener(Function1<LogEntry, Unit> listener) {
        long id = nextId.incrementAndGet();
        synchronized (this) {
            listeners.put(id, listener);
        }
        return id;
    }

    public final void removeListener(long id) {
        synchronized (this) {
            listeners.remove(id);
        }
    }

    /** Writes the log, after the given header lines, to file (replacing it). */
    public final File writeTo(File file, String header) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        String body = (header == null || header.isEmpty() ? "" : header + "\n") + text();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    public final void clear() {
        synchronized (this) {
            entries.clear();
        }
    }
}
