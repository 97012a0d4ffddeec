package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the extraction tasks of asset pack sessions (the loop is TaskRunnable kind 14): each task
 * goes to the handler of its type; a failing task fails its session.
 */
public final class Extractor {
    public static final LogTag LOG = new LogTag("ExtractorLooper");
    public final LazyRef serviceRef;
    public final ExtractionQueue taskQueue;
    public final AtomicBoolean looping = new AtomicBoolean(false);
    public final EntryHandler<ParcelFileEntry> parcelFileHandler;
    public final EntryHandler<TextEntry> textHandler;
    public final EntryHandler<KeyedValue> keyedValueHandler;
    public final EntryHandler<ChunkEntry> chunkHandler;
    public final EntryHandler<TrackEntry> trackHandler;
    public final EntryHandler<ResultEntry> resultHandler;
    public final SessionManager sessions;

    public Extractor(LazyRef serviceRef, ExtractionQueue taskQueue, SessionManager sessions,
            EntryHandler<ParcelFileEntry> parcelFileHandler, EntryHandler<TextEntry> textHandler,
            EntryHandler<KeyedValue> keyedValueHandler, EntryHandler<ChunkEntry> chunkHandler,
            EntryHandler<TrackEntry> trackHandler, EntryHandler<ResultEntry> resultHandler) {
        this.serviceRef = serviceRef;
        this.taskQueue = taskQueue;
        this.sessions = sessions;
        this.parcelFileHandler = parcelFileHandler;
        this.textHandler = textHandler;
        this.keyedValueHandler = keyedValueHandler;
        this.chunkHandler = chunkHandler;
        this.trackHandler = trackHandler;
        this.resultHandler = resultHandler;
    }

    /** Marks the session failed so its later tasks are not run. */
    public void handleFailure(int sessionId, Exception failure) {
        sessions.markFailed(sessionId);
    }
}
