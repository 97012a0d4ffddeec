package unnamed;

/** A line as the log store keeps it; the id grows by one with every line. */
public class LogEntry extends LogLine {
    public LogEntry(long id, long timestampMillis, String tag, String message, boolean error) {
        super(id, timestampMillis, tag, message, error);
    }
}
