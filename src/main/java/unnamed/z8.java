package unnamed;

import android.graphics.Bitmap;

/** An image as the screens hold it (Compose's ImageBitmap on Android): a is the bitmap. */
public class z8 {
    public final Bitmap a;

    public z8(Bitmap bitmap) {
        this.a = bitmap;
    }
}
