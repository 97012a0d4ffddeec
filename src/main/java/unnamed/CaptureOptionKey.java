/*
 * Wraps a camera2 CaptureRequest.Key as a config option. CaptureOptionsState.submit can then copy
 * the option's value into the camera's repeating request under that key.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

/** An option that carries a camera2 capture-request value (Camera2 interop). */
public final class CaptureOptionKey extends ConfigOption {
    public static final String PREFIX = "camera2.captureRequest.option.";
    public final CaptureRequest.Key<?> requestKey;

    private CaptureOptionKey(CaptureRequest.Key<?> requestKey) {
        // The id is PREFIX plus the key name, so each request key gets its own option. The value
        // type is Object, so one option class fits any key.
        super(PREFIX + requestKey.getName(), Object.class);
        this.requestKey = requestKey;
    }

    public static CaptureOptionKey of(CaptureRequest.Key<?> key) {
        return new CaptureOptionKey(key);
    }
}
