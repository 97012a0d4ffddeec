/*
 * Controls one camera: torch calls go to a TorchControl built on the same CameraEntry, and zoom is
 * set by replacing the ZoomValues in the camera's state.
 */
package unnamed;

/** One camera's own control (Camera2CameraControlImpl): torch, zoom and Camera2 request options. */
public final class Camera2ControlImpl extends CameraControlHandle {
    public final CameraEntry camera;
    public final TorchControl torch;
    public final Camera2RequestControl camera2Control;

    public Camera2ControlImpl(CameraEntry camera) {
        this.camera = camera;
        this.torch = new TorchControl(camera);
        this.camera2Control = new Camera2RequestControl(camera);
    }

    @Override
    public Future2 enableTorch(boolean on) {
        return torch.enableTorch(on);
    }

    @Override
    public Future2 setZoomRatio(float ratio) {
        // The current ZoomValues give the allowed range. A ratio outside it returns a failed
        // future and leaves the state unchanged. A ratio inside it keeps min and max, stores the
        // new ratio and completes at once with null.
        ZoomValues zoom = (ZoomValues) camera.info.state.zoom.value();
        if (ratio < zoom.minZoomRatio || ratio > zoom.maxZoomRatio) {
            return ProviderFuture.failed(new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range ["
                    + zoom.minZoomRatio + " , " + zoom.maxZoomRatio + "]"));
        }
        camera.info.state.zoom.set(new ZoomValues(zoom.minZoomRatio, zoom.maxZoomRatio, ratio));
        return ProviderFuture.immediate(null);
    }
}
