package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * The session's photographs (captures) as images, kept in a BitmapLruCache of 32 MB by capture id
 * and size (full or thumbnail). load only looks in the cache, so composition never waits on the
 * database; read fetches and decodes a capture and keeps it.
 */
public final class ScanImages {
    static final BitmapLruCache CACHE = new BitmapLruCache(32 * 1024 * 1024);

    private ScanImages() {
    }

    private static String key(long id, boolean thumb) {
        return id + (thumb ? "/thumb" : "/full");
    }

    /** The cached image of capture id, or null (also for a null id). */
    public static StateValue load(Long id, boolean thumb) {
        return id == null ? null : (StateValue) CACHE.get(key(id, thumb));
    }

    /** The image of capture id from the session store (cached), or null when there is none or it cannot be decoded. */
    public static StateValue read(ScanController controller, long id, boolean thumb) {
        StateValue cached = load(id, thumb);
        if (cached != null) {
            return cached;
        }
        byte[] jpeg = new SessionFinds(controller.storage).loadCapture(id, thumb);
        Bitmap bitmap = jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap == null) {
            return null;
        }
        StateValue image = new StateValue(bitmap);
        CACHE.put(key(id, thumb), image);
        return image;
    }
}
