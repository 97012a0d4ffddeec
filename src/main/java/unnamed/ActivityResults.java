package unnamed;

import android.content.Intent;

import java.util.HashMap;

/** Pending activity results: each launch gets a request code, and the activity's result goes back to its launcher. */
public final class ActivityResults {
    private static final HashMap<Integer, DocumentLauncher> PENDING = new HashMap<>();
    private static int nextCode = 0x4a00;

    private ActivityResults() {
    }

    static synchronized int register(DocumentLauncher launcher) {
        int code = nextCode++;
        if (nextCode > 0xffff) {
            nextCode = 0x4a00;
        }
        PENDING.put(code, launcher);
        return code;
    }

    /** Hands a result to the launcher that asked for it; false when the code is not one of ours. */
    public static boolean deliver(int requestCode, int resultCode, Intent data) {
        DocumentLauncher launcher;
        synchronized (ActivityResults.class) {
            launcher = PENDING.remove(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        launcher.deliver(resultCode, data);
        return true;
    }
}
