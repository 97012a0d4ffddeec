package unnamed;

import android.content.Context;

/** The virtual device a context belongs to (API 34 and later). */
public final class DeviceContexts {
    private DeviceContexts() {
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }
}
