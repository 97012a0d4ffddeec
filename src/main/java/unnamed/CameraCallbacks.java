package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.Executor;

/**
 * Hands a capture session's results to callback on executor instead of the camera thread
 * (CameraX's executor wrapper for CaptureCallback): completed captures as CaptureDispatcher kind 0,
 * failed ones as kind 1.
 */
public final class CameraCallbacks extends CameraCaptureSession.CaptureCallback {
    public final Executor executor;
    public final CameraCaptureSession.CaptureCallback callback;

    public CameraCallbacks(Executor executor, CameraCaptureSession.CaptureCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        executor.execute(new CaptureDispatcher(this, session, request, result, (byte) 0));
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        executor.execute(new CaptureDispatcher(this, session, request, failure, (byte) 1));
    }
}
