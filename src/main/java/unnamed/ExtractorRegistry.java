package unnamed;

/** The extraction sessions and the extractor that works through them (TaskRunnable kind 14). */
public final class ExtractorRegistry {
    public final SessionManager sessions;
    public final Extractor extractor;

    public ExtractorRegistry(SessionManager sessions, Extractor extractor) {
        this.sessions = sessions;
        this.extractor = extractor;
    }
}
