/*
 * Forwards image-available callbacks from an ImageReader by queueing an ImageTask for the owner
 * and listener on the given executor, but only while the owner is open.
 */
package unnamed;

import android.media.ImageReader;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {

    public final ImageReaderOwner owner;
    public final Executor executor;
    public final ImageListener listener;

    public ImageAvailableDispatcher(ImageReaderOwner owner, Executor executor, ImageListener listener) {
        this.owner = owner;
        this.executor = executor;
        this.listener = listener;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        ImageReaderOwner owner = this.owner;
        Executor executor = this.executor;
        ImageListener listener = this.listener;
        // Checking closed while holding owner.lock stops other code holding that lock from
        // changing closed between the check and the submit.
        synchronized (owner.lock) {
            if (!owner.closed) {
                executor.execute(new ImageTask(owner, listener, (byte) 1));
            }
        }
    }
}
