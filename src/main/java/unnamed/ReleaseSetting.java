package unnamed;

import android.util.Log;

/** What a release build changes in the camera runtime: its log shows errors only. */
public final class ReleaseSetting {
    public static final ReleaseSetting DEFAULT = new ReleaseSetting(Log.ERROR);

    public final int minimumLogLevel;

    public ReleaseSetting(int minimumLogLevel) {
        this.minimumLogLevel = minimumLogLevel;
    }
}
