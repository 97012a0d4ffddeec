/*
 * Lazily looks up this app's version code from the package manager and caches it, with -1 marking
 * a value that has not been loaded.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PackageVersionCache {
    public static final TagLogger LOGGER = new TagLogger("PackageStateCache");
    public int cachedVersionCode = -1;
    public final Context context;

    public PackageVersionCache(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that concurrent callers share one cached result. If the package lookup
     * fails, the field stays -1: this call returns -1 and the next call tries again.
     */
    public final synchronized int getVersionCode() {
        if (cachedVersionCode == -1) {
            try {
                String packageName = context.getPackageName();
                cachedVersionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                LOGGER.error("The current version of the app could not be retrieved");
            }
        }
        return cachedVersionCode;
    }
}
