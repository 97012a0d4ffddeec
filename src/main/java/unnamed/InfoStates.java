/*
 * Holds the torch, zoom and camera-status values of one camera, each created once, so every call
 * to a getter returns the same holder.
 */
package unnamed;

/** The observable states of one camera: torch (0 off, 1 on), zoom and open/closed. */
public final class InfoStates {
    public final LiveValue torch = new LiveValue(0);
    public final LiveValue zoom;
    public final LiveValue camera = new LiveValue(new CameraStatus(CameraStatus.CLOSED, 0, null));

    public InfoStates(float minZoom, float maxZoom) {
        // The starting zoom ratio is 1.0 clamped into the range: with min 0.5 and max 4 it is 1.0,
        // and with min 2 and max 8 it is 2.0.
        zoom = new LiveValue(new ZoomValues(minZoom, maxZoom, Math.max(minZoom, Math.min(1.0f, maxZoom))));
    }

    public LiveValue torchState() {
        return torch;
    }

    public LiveValue zoomState() {
        return zoom;
    }

    public LiveValue cameraState() {
        return camera;
    }
}
