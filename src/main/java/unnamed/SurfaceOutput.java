/*
 * A deferred surface in one of two kinds. Kind 0 wraps a ready Surface with the caller's format.
 * Kind 1 wraps a callback holder with format 34, and its surface future comes from that holder.
 */
package unnamed;

import android.util.Size;
import android.view.Surface;

public final class SurfaceOutput extends DeferredSurfaceBase {
    public final byte kind;
    public final Object source;

    public SurfaceOutput(Surface surface, Size size, int format) {
        super(format, size);
        this.kind = 0;
        this.source = surface;
    }

    public SurfaceOutput(CallbackHolder callbackHolder, Size size) {
        super(34, size);
        this.kind = 1;
        this.source = callbackHolder;
    }

    @Override
    public final Future2 provideSurface() {
        switch (this.kind) {
            case 0:
                // The surface is already known, so it is returned as an already completed future.
                return FutureChains.immediate((Surface) this.source);
            default:
                // Kind 1 returns the holder's own future, so that surface arrives whenever the
                // holder completes it.
                return ((CallbackHolder) this.source).surfaceFuture;
        }
    }
}
