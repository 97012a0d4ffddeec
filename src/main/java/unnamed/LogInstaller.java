package unnamed;

import android.util.Log;
import kotlin.Unit;

/**
 * Made once at start: mirrors every line of the app log to logcat (tag "jalrovex"), so the log
 * can also be followed with adb. A later installer (the app started again in this process)
 * replaces the earlier one's listener.
 */
public final class LogInstaller {
    private static LogStore installedStore;
    private static long installedId = -1L;

    public final LogStore store;
    public final long listenerId;

    public LogInstaller(LogStore store) {
        this.store = store;
        synchronized (LogInstaller.class) {
            if (installedStore != null) {
                installedStore.removeListener(installedId);
            }
            listenerId = store.addListener(entry -> {
                String line = entry.tag + ": " + entry.message;
                if (entry.error) {
                    Log.w("jalrovex", line);
                } else {
                    Log.i("jalrovex", line);
                }
                return Unit.INSTANCE;
            });
            installedStore = store;
            installedId = listenerId;
        }
    }
}
