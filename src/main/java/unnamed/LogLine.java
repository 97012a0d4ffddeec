package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One line of the app log: when it was written, its tag (boot, session, camera, read, verdict,
 * detect, frame, bench...), the message and whether it reports an error.
 */
public class LogLine {
    public final long id;
    public final long timestampMillis;
    public final String tag;
    public final String message;
    public final boolean error;

    public LogLine(long id, long timestampMillis, String tag, String message, boolean error) {
        this.id = id;
        this.timestampMillis = timestampMillis;
        this.tag = tag;
        this.message = message;
        this.error = error;
    }

    /** The wall-clock time of the line as HH:mm:ss.SSS. */
    public final String time() {
        return new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date(timestampMillis));
    }

    /** The line as written to the log file and the crash report: time, padded tag, "!" for errors. */
    @Override
    public String toString() {
        StringBuilder line = new StringBuilder(time()).append(' ');
        line.append(String.format(Locale.US, "%-8s", tag));
        line.append(error ? " ! " : "   ");
        line.append(message);
        return line.toString();
    }
}
