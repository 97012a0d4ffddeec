package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Capture-request options as the controller names them. */
public final class CaptureOptions {
    private CaptureOptions() {
    }

    public static CaptureOptionKey option(CaptureRequest.Key<?> key) {
        return CaptureOptionKey.of(key);
    }
}
