package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

/**
 * The photographs of finds already read from the session's captures, by capture id (a find's key)
 * and size (thumbnail or full picture), so a thumbnail composed again starts with its picture.
 */
public final class ItemStates {
    public static final ItemStates INSTANCE = new ItemStates();

    private static final LruCache<String, Bitmap> PICTURES = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    private ItemStates() {
    }

    private static String name(Long key, boolean thumb) {
        return (thumb ? "thumb:" : "photo:") + key;
    }

    /** The picture already read for this capture, or null (also for a find with no capture). */
    public static Bitmap initialState(Long key, boolean thumb) {
        return key == null ? null : PICTURES.get(name(key, thumb));
    }

    /**
     * Reads the capture's picture from the session (the thumbnail when thumb, else the full JPEG)
     * and keeps it; null when the find has no capture or it cannot be read. Runs off the main thread.
     */
    public static Bitmap read(ScanController controller, Long key, boolean thumb) {
        if (key == null) {
            return null;
        }
        Bitmap kept = PICTURES.get(name(key, thumb));
        if (kept != null) {
            return kept;
        }
        byte[] jpeg = new SessionFinds(controller.storage).loadCapture(key, thumb);
        Bitmap bitmap = jpeg == null ? null : BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        if (bitmap != null) {
            PICTURES.put(name(key, thumb), bitmap);
        }
        return bitmap;
    }
}
