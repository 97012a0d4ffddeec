package unnamed;

import android.util.Size;
import android.view.Surface;

/**
 * A request for a preview surface (CameraX's SurfaceRequest): the size wanted, and the future the
 * view completes with the surface it provides (or fails when it will not provide one).
 */
public final class CallbackHolder {
    public final Size resolution;
    public final ProviderFuture<Surface> surfaceFuture = new ProviderFuture<>();

    public CallbackHolder(Size resolution) {
        this.resolution = resolution;
    }

    public boolean provideSurface(Surface surface) {
        return surfaceFuture.set(surface);
    }

    public boolean willNotProvideSurface() {
        return surfaceFuture.setException(new IllegalStateException("Surface request will not complete."));
    }
}
