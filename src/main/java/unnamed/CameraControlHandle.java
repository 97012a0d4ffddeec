package unnamed;

/** What the app may ask a camera to do (CameraX's CameraControl). */
public abstract class CameraControlHandle {
    /** Switches the torch; the future completes once the camera has done it. */
    public abstract Future2 enableTorch(boolean on);

    /** Sets the zoom ratio, clamped into the camera's range. */
    public abstract Future2 setZoomRatio(float ratio);
}
