package unnamed;

import android.util.Log;

/** Error lines of the UI runtime, written to the Android log under the tag "Compose". */
public final class Logger3 {
    private Logger3() {
    }

    public static void error(String message) {
        Log.e("Compose", message);
    }
}
