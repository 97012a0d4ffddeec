package unnamed;

import android.util.Log;

/** Debug logs of the telemetry transport, under "TransportRuntime." + tag. */
public final class Logging {
    private Logging() {
    }

    public static void logDebug(String tag, String format, Object arg) {
        Log.d("TransportRuntime." + tag, String.format(format, arg));
    }

    public static void debug(String tag, String format, Object arg) {
        logDebug(tag, format, arg);
    }
}
