/*
 * Lists the device's camera ids through the Android camera service. It turns each back-facing one,
 * and each that reports no facing, into a CameraChoice. refresh stores that list on a ScanSession
 * and records whether there is more than one choice. A failure while reading ids or
 * characteristics is logged and ends the listing early, keeping the choices gathered so far.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The back cameras the lens picker offers, read from the camera service. */
public final class CameraChoices {
    private CameraChoices() {
    }

    /** One CameraChoice per back-facing camera, labelled by its focal length where known. */
    public static List<CameraChoice> list(Context context) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            // With no camera service the list is empty, so refresh sets multipleCameras to false.
            return Collections.emptyList();
        }
        ArrayList<CameraChoice> out = new ArrayList<>();
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics info = manager.getCameraCharacteristics(id);
                Integer facing = info.get(CameraCharacteristics.LENS_FACING);
                // A camera with no LENS_FACING value is kept; only a known facing other than back
                // is skipped.
                if (facing != null && facing != CameraCharacteristics.LENS_FACING_BACK) {
                    continue;
                }
                float[] focal = info.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                // Only the first focal length is shown, with one decimal: id "0" with 5.0 gives
                // "camera 0 (5.0 mm)", and with no focal lengths the label is just "camera 0".
                String label = focal != null && focal.length > 0
                        ? String.format(java.util.Locale.ROOT, "camera %s (%.1f mm)", id, focal[0]) : "camera " + id;
                out.add(new CameraChoice(id, "camera " + id, label));
            }
        } catch (Exception e) {
            Logger2.SHARED.log("camera", "camera list unavailable: " + e, false);
        }
        return out;
    }

    /** Reads the cameras again into the session's choices. */
    public static void refresh(ScanSession session, Context context) {
        List<CameraChoice> choices = list(context);
        session.cameraChoices.setValue(choices);
        // True only with two or more choices.
        session.multipleCameras = choices.size() > 1;
    }
}
