package unnamed;

import android.graphics.Paint;

/** A paint a brush (FrameSink) sets itself on before a shape is filled with it (Compose's Paint). */
public final class z9 {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
