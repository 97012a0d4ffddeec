/*
 * Pairs a camera2 capture result with its camera id and hands the result out when asked for it by
 * metadata type.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

public final class FrameMetadata implements MetadataSource, FrameSource {
 public final CaptureResult captureResult;
 public final String cameraId;

 public FrameMetadata(CaptureResult captureResult, String cameraId) {
    this.captureResult = captureResult;
    this.cameraId = cameraId;
 }

 @Override
  public Object getMetadata(Class type) {
    // Return the capture result when asked for CaptureResult or TotalCaptureResult
    if (type.equals(ClassRefs.of(CaptureResult.class))) {
        return captureResult;
    }
    else if (type.equals(ClassRefs.of(TotalCaptureResult.class))) {
      if (captureResult != null) {
        return captureResult;
      }
    }
   // Any other requested type, or a null result on the total-result branch, gives null.
   return null;
 }

@Override
  public String toString() {
    // Reads the frame number from the result, so captureResult must be non-null here.
    return "FrameMetadata(camera: " + CameraIds.quote(cameraId) + ", frameNumber: " + captureResult.getFrameNumber() + ")";
  }
}
