package unnamed;

import android.hardware.camera2.CameraManager;

/** Tells whether each camera is free; the list of available ids follows the manager's callbacks. */
public class CameraAvailability extends CameraManager.AvailabilityCallback {
    public final java.util.Set<String> available = java.util.concurrent.ConcurrentHashMap.newKeySet();

    @Override
    public void onCameraAvailable(String cameraId) {
        available.add(cameraId);
    }

    @Override
    public void onCameraUnavailable(String cameraId) {
        available.remove(cameraId);
    }
}
