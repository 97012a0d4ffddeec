package unnamed;

import android.util.Log;

/** The asset pack manager's log. */
public final class AssetPackLogger {
    public static final AssetPackLogger logger = new AssetPackLogger("AssetPackManager");

    public final String tag;

    public AssetPackLogger(String tag) {
        this.tag = tag;
    }

    /** Logs a failure message. */
    public void log(String message) {
        Log.e(tag, message);
    }
}
