/*
 * Binds one tag to Android log calls at info, debug and error level; each passes Log's return
 * value back to the caller.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

/** A log tag; messages are format strings with arguments. */
public final class LogTag {
    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }

    private static String format(String message, Object... args) {
        // With no arguments the message is logged unformatted, so a bare % cannot throw; Locale.US
        // fixes number formatting.
        return args.length == 0 ? message : String.format(Locale.US, message, args);
    }

    public int info(String message, Object... args) {
        return Log.i(tag, format(message, args));
    }

    public int debug(String message, Object... args) {
        return Log.d(tag, format(message, args));
    }

    public int error(String message, Object... args) {
        return Log.e(tag, format(message, args));
    }
}
