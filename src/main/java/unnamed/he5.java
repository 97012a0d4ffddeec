package unnamed;

import android.util.Log;

/**
 * The camera library's log (CameraX's Logger): debug and error lines under a tag, kept to the
 * minimum level the camera config sets (a release build logs errors only).
 */
public final class he5 {
    /** The lowest android.util.Log level written; the camera runtime sets it from its config. */
    public static volatile int minLevel = Log.DEBUG;

    private he5() {
    }

    /** Debug line. */
    public static void a(String tag, String message) {
        if (e(Log.DEBUG, tag)) {
            Log.d(tag, message);
        }
    }

    /** Error line. */
    public static void b(String tag, String message) {
        if (e(Log.ERROR, tag)) {
            Log.e(tag, message);
        }
    }

    /** Whether a line of this level under this tag is written. */
    public static boolean e(int level, String tag) {
        return level >= minLevel || Log.isLoggable(tag, level);
    }
}
