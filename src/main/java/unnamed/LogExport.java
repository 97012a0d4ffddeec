package unnamed;

import android.content.Context;
import android.os.Build;
import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.util.Arrays;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * "Send log": the app log written to a text file in the cache's exports folder (the folder the
 * FileProvider shares) with a short header (build, phone, Android version) and the last crash report
 * if there is one. No pictures, only the log lines. LogSender hands it to the share sheet.
 */
public final class LogExport {
    private LogExport() {
    }

    /** Writes the log file and returns it; throws when it cannot be written. */
    public static File write(Context context, LogStore log) throws IOException {
        File folder = new File(context.getCacheDir(), "exports");
        File file = new File(folder, "jalrovex-log.txt");
        String header = "JalroVex 0.2.1-beta1 (3)\n"
                + "phone: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
                + " (SDK " + Build.VERSION.SDK_INT + ")\n"
                + "written " + Instant.now() + ", " + log.snapshot().size() + " lines\n";
        String crash = new CrashStore(context).lastCrash();
        // The last crash report (CrashReporter) follows the header, less its "-- the log before it --" line.
        if (crash != null) {
            header += "\n" + String.join("\n", (List<String>) CollectionsKt.filter(Arrays.asList(crash.split("\n")), (Function1) new OpcodeDispatcher((byte) 3))) + "\n";
        }
        return log.writeTo(file, header);
    }
}
