package unnamed;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Play Core's tagged log: each message is formatted with its arguments (String.format rules)
 * and written to the Android log under "PlayCore" with the tag in front.
 */
public final class TagLogger {
    public final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public int debug(String format, Object... args) {
        return Log.isLoggable("PlayCore", Log.DEBUG) ? Log.d("PlayCore", text(format, args)) : 0;
    }

    public int info(String format, Object... args) {
        return Log.isLoggable("PlayCore", Log.INFO) ? Log.i("PlayCore", text(format, args)) : 0;
    }

    public int error(String format, Object... args) {
        return Log.isLoggable("PlayCore", Log.ERROR) ? Log.e("PlayCore", text(format, args)) : 0;
    }

    private String text(String format, Object... args) {
        String message = format;
        if (args.length > 0) {
            try {
                message = String.format(Locale.US, format, args);
            } catch (IllegalFormatException e) {
                // A bad format is logged as given, with the arguments after it.
                message = format + " " + java.util.Arrays.toString(args);
            }
        }
        return tag + " : " + message;
    }
}
