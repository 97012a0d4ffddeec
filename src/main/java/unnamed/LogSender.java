package unnamed;

import android.content.Context;
import java.io.File;
import java.io.IOException;

/** "Send log": writes the app log file (LogExport) and starts a share of it. */
public final class LogSender {
    private LogSender() {
    }

    /**
     * False (and a log line) when the file could not be written; the screen then says "The log
     * could not be written."
     */
    public static boolean send(Context context) {
        File file;
        try {
            file = LogExport.write(context, Logger2.SHARED);
        } catch (IOException | RuntimeException e) {
            Logger2.SHARED.log("log", "could not write the log: " + e, true);
            return false;
        }
        FileSharing.share(context, file, "text/plain");
        return true;
    }
}
