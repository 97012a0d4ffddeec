package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** A camera seen through Camera2 (Camera2CameraInfo): its id and characteristics. */
public final class Camera2Details {
    public final String cameraId;
    public final StandInCamera device;

    public Camera2Details(StandInCamera device) {
        this.cameraId = device.id;
        this.device = device;
    }

    /** The characteristic's value, null when the camera does not report it. */
    public Object characteristic(CameraCharacteristics.Key key) {
        return device.get(key);
    }

    @Override
    public String toString() {
        return "Camera2CameraInfo(" + cameraId + ")";
    }
}
