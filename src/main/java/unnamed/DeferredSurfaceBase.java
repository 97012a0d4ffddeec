package unnamed;

import android.util.Size;

/**
 * A surface a stream writes into, that may only exist later (CameraX's DeferrableSurface): its
 * prescribed format and size, and a future for the surface itself.
 */
public abstract class DeferredSurfaceBase {
    public final int prescribedStreamFormat;
    public final Size prescribedSize;
    private final Object lock = new Object();
    private boolean closed;

    protected DeferredSurfaceBase(int format, Size size) {
        this.prescribedStreamFormat = format;
        this.prescribedSize = size;
    }

    /** The future of the surface, as the subclass provides it. */
    public abstract Future2 provideSurface();

    /** The surface future; a closed surface fails it. */
    public Future2 getSurface() {
        synchronized (lock) {
            if (closed) {
                return ProviderFuture.failed(new IllegalStateException("DeferrableSurface already closed."));
            }
        }
        return provideSurface();
    }

    public void close() {
        synchronized (lock) {
            closed = true;
        }
    }

    public boolean isClosed() {
        synchronized (lock) {
            return closed;
        }
    }
}
