package unnamed;

import android.util.Log;

/** The camera library's log (CameraX's Logger): debug lines under a tag, when that tag logs them. */
public final class Log2 {
    private Log2() {
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void debug(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
