/*
 * Capture-event contract: implementors must keep an enabled flag, and all three capture hooks
 * default to doing nothing.
 */
package unnamed;

public interface CameraSessionCallback {
    boolean isEnabled();

    void setEnabled(boolean z);

    default void onCaptureCompleted(FloatRect result) {
    }

    default void onCaptureFailed(CaptureEvent failure) {
    }

    default void onCaptureStarted(CaptureEvent request) {
    }
}
