package unnamed;

import android.graphics.Bitmap;

/** A decoded image (Coil's BitmapImage): its bitmap, byte size and whether it may be shared through the cache. */
public final class LoadedImage {
    public final Bitmap bitmap;
    public final boolean shareable;

    public LoadedImage(Bitmap bitmap, boolean shareable) {
        this.bitmap = bitmap;
        this.shareable = shareable;
    }

    public boolean isCacheable() {
        return shareable;
    }

    public long size() {
        return bitmap.getAllocationByteCount();
    }
}
