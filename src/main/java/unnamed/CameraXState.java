package unnamed;

import android.content.Context;

/** The camera provider's start-up state: the runtime once started and the futures that lead there. */
public final class CameraXState {
    public final Object lock = new Object();
    public final LifecycleCameraProvider owner;
    public DeviceRegistry registry;
    /** The start-up chain, null until the first request and after a failed start. */
    public Object initFuture;
    /** Completes when a previous runtime has shut down; start-up waits for it. */
    public Object shutdownFuture = ProviderFuture.immediate(null);
    public CameraContext runtime;
    public Context context;

    public CameraXState(LifecycleCameraProvider owner) {
        this.owner = owner;
    }
}
