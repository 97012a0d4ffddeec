package unnamed;

/** A forwarding camera control that also reaches the camera's torch control. */
public class TorchCameraControl extends ForwardingCameraControl {
    public final TorchControl torchControl;

    public TorchCameraControl(Camera2ControlImpl delegate) {
        super(delegate);
        this.torchControl = delegate.torch;
    }
}
