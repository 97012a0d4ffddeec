// Stand-in for WorkManager's Logger (under the name its callers use): tagFor is its tagWithPrefix,
// "WM-" followed by at most 20 characters of the tag, so the whole tag fits Android's 23; get()
// is the shared logcat logger, which logs from level minLevel (Log.DEBUG) up.
package unnamed;

import android.util.Log;

public final class Logs {
    private static Logs shared;

    public final int minLevel;

    private Logs(int minLevel) {
        this.minLevel = minLevel;
    }

    public static synchronized Logs get() {
        if (shared == null) {
            shared = new Logs(Log.DEBUG);
        }
        return shared;
    }

    public static String tagFor(String tag) {
        StringBuilder withPrefix = new StringBuilder(23);
        withPrefix.append("WM-");
        if (tag.length() >= 20) {
            withPrefix.append(tag.substring(0, 20));
        } else {
            withPrefix.append(tag);
        }
        return withPrefix.toString();
    }

    public void debug(String tag, String message) {
        if (minLevel <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
