package unnamed;

import android.graphics.Bitmap;

/** asAndroidBitmap under its minified holder: the bitmap an image holds. */
public final class kl5 {
    private kl5() {
    }

    public static Bitmap a(z8 image) {
        return image.a;
    }
}
