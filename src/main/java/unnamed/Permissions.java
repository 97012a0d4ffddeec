package unnamed;

import android.content.Context;
import android.os.Process;

/** Runtime permission checks (ContextCompat's): whether this process holds a permission. */
public final class Permissions {
    private Permissions() {
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
