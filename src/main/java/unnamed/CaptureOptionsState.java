package unnamed;

import android.hardware.camera2.CaptureRequest;

/** The Camera2 options pending for one camera, and their submission to its repeating request. */
public final class CaptureOptionsState {
    public final Object lock = new Object();
    public PendingOptions pending = new PendingOptions();

    /** Adds the options to the pending ones, replacing any under the same key. */
    public void addOptions(OptionsWrapper request) {
        synchronized (lock) {
            for (Object key : request.options.keys()) {
                pending.options.putWithPriority(key, OptionPriority.ALWAYS_OVERRIDE, request.options.get(key));
            }
        }
    }

    /**
     * Applies the pending options to the camera's repeating request. The future fails when the
     * camera is not open; with clearFirst the previous interop options are dropped first.
     */
    @SuppressWarnings("unchecked")
    public Future2 submit(CameraEntry camera, boolean clearFirst) {
        MutableOptions options;
        synchronized (lock) {
            options = MutableOptions.from(pending.options);
        }
        if (!camera.isOpen()) {
            return ProviderFuture.failed(new IllegalStateException("Camera is not active."));
        }
        StandInCamera device = camera.streamingDevice();
        synchronized (device.request) {
            if (clearFirst) {
                for (CaptureRequest.Key<?> key : camera.interopKeys) {
                    device.request.remove(key);
                }
                camera.interopKeys.clear();
            }
            for (Object key : options.keys()) {
                if (key instanceof CaptureOptionKey) {
                    CaptureRequest.Key<?> requestKey = ((CaptureOptionKey) key).requestKey;
                    device.request.put(requestKey, options.get(key));
                    camera.interopKeys.add(requestKey);
                }
            }
        }
        return ProviderFuture.immediate(null);
    }
}
