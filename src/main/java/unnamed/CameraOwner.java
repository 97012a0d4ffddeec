package unnamed;

import android.hardware.camera2.CameraManager;

/** Holds the camera manager its availability callback is registered on. */
public final class CameraOwner {
    public final CameraManager manager;

    public CameraOwner(CameraManager manager) {
        this.manager = manager;
    }
}
