package unnamed;

import android.util.Log;

/** Debug logging of the telemetry uploader, under "TransportRuntime." tags. */
public final class LogUtils {
    private LogUtils() {
    }

    public static void debug(String tag, String format, Object arg) {
        String fullTag = "TransportRuntime." + tag;
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }
}
