package unnamed;

/** Camera2 interop control of one camera (Camera2CameraControl): options added to its repeating request. */
public final class Camera2RequestControl {
    public final CameraEntry session;
    public final CaptureOptionsState state = new CaptureOptionsState();

    public Camera2RequestControl(CameraEntry camera) {
        this.session = camera;
    }
}
