package unnamed;

/** A camera control that passes every request to the camera's own control (delegate). */
public class ForwardingCameraControl extends CameraControlHandle {
    public final CameraControlHandle delegate;

    public ForwardingCameraControl(CameraControlHandle delegate) {
        this.delegate = delegate;
    }

    @Override
    public Future2 enableTorch(boolean on) {
        return delegate.enableTorch(on);
    }

    @Override
    public Future2 setZoomRatio(float ratio) {
        return delegate.setZoomRatio(ratio);
    }
}
