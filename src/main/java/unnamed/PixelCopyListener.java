/*
 * Handles the end of a PixelCopy request: result 0, PixelCopy.SUCCESS, logs success, and any other
 * code logs its number as an error. The semaphore is released either way, so a thread waiting on
 * it is not left blocked.
 */
package unnamed;

import android.view.PixelCopy;

import java.util.concurrent.Semaphore;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Semaphore frameSignal;

    public PixelCopyListener(final Semaphore frameSignal) {
        this.frameSignal = frameSignal;
    }

    @Override
    public final void onPixelCopyFinished(final int n) {
        if (n == 0) {
            he5.a("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() succeeded");
        }
        else {
            he5.b("SurfaceViewImpl", "PreviewView.SurfaceViewImplementation.getBitmap() failed with error " + n);
        }
        this.frameSignal.release();
    }
}
