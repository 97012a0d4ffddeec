package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.util.Size;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

/** One camera of the device as the runtime holds it (CameraX's CameraInternal): info, control, stream. */
public final class CameraEntry {
    public final StandInCamera device;
    public final CameraDetailsImpl info;
    public final Camera2ControlImpl control;
    /** The capture-request keys that Camera2 interop has set on the repeating request. */
    public final Set<CaptureRequest.Key<?>> interopKeys = new LinkedHashSet<>();
    private volatile StandInCamera streaming;
    private volatile boolean open;

    public CameraEntry(CameraDetailsImpl info) {
        this.device = info.device;
        this.info = info;
        this.control = new Camera2ControlImpl(this);
    }

    public CameraDetailsImpl info() {
        return info;
    }

    public boolean isOpen() {
        return open;
    }

    /** The lens frames come from: a physical lens when one was chosen, else the camera itself. */
    public StandInCamera streamingDevice() {
        StandInCamera source = streaming;
        return source != null ? source : device;
    }

    /**
     * Opens the camera streaming from source (this camera or one of its physical lenses) at size
     * and fps, with the given capture options on the repeating request.
     */
    public synchronized void open(StandInCamera source, Size size, int fps, OptionBundle requestOptions, Consumer<CameraFrame> sink) {
        if (open) {
            close();
        }
        info.state.camera.set(new CameraStatus(CameraStatus.OPENING, 0, null));
        streaming = source;
        synchronized (source.request) {
            source.request.clear();
            for (Object key : requestOptions.keys()) {
                if (key instanceof CaptureOptionKey) {
                    source.request.put(((CaptureOptionKey) key).requestKey, requestOptions.get(key));
                }
            }
        }
        open = true;
        source.startStream(size.getWidth(), size.getHeight(), fps, sink);
        info.state.camera.set(new CameraStatus(CameraStatus.OPEN, 0, null));
    }

    /** Stops the stream; closing the camera also puts its torch out. */
    public synchronized void close() {
        if (!open) {
            return;
        }
        info.state.camera.set(new CameraStatus(CameraStatus.CLOSING, 0, null));
        StandInCamera source = streamingDevice();
        source.stopStream();
        source.setTorch(false);
        info.state.torch.set(0);
        open = false;
        streaming = null;
        interopKeys.clear();
        info.state.camera.set(new CameraStatus(CameraStatus.CLOSED, 0, null));
    }

    @Override
    public String toString() {
        return "Camera@" + device.id;
    }
}
