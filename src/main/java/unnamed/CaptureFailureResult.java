/*
 * Wraps a camera2 CaptureFailure and copies its reason and image-captured flag at construction, so
 * the getters never read the failure again.
 */
package unnamed;

import android.hardware.camera2.CaptureFailure;

public final class CaptureFailureResult implements CaptureFailureInfo {
    public final int reason;
    public final boolean imageCaptured;
    public final CaptureFailure failure;

    public CaptureFailureResult(CameraSession session, CaptureFailure failure) {
        this.failure = failure;
        failure.getFrameNumber();
        this.reason = failure.getReason();
        this.imageCaptured = failure.wasImageCaptured();
    }

    @Override
    public final Object unwrap(Class clazz) {
        // The raw CaptureFailure comes back only when the requested class matches CaptureFailure.
        // Every other class yields null.
        return clazz.equals(ClassRefs.of(CaptureFailure.class)) ? this.failure : null;
    }

    @Override
    public final boolean isImageCaptured() {
        return this.imageCaptured;
    }

    @Override
    public final int getReason() {
        return this.reason;
    }
}
