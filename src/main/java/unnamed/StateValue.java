package unnamed;

import android.graphics.Bitmap;

/** The card image (z8) under the name the image cache and the zoomable image's restart lambda use. */
public class StateValue extends z8 {
    public final Bitmap bitmap;

    public StateValue(Bitmap bitmap) {
        super(bitmap);
        this.bitmap = bitmap;
    }
}
