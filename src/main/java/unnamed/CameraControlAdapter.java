package unnamed;

/** The camera control a bound camera hands out (CameraX's AdapterCameraControl). */
public final class CameraControlAdapter extends TorchCameraControl {
    public CameraControlAdapter(Camera2ControlImpl delegate) {
        super(delegate);
    }
}
