package unnamed;

import android.content.Context;

/** Options of one load (Coil's Options): the context and the largest size wanted, in pixels (0 = any). */
public final class LoadOptions {
    public final Context context;
    public final int maxWidth;
    public final int maxHeight;

    public LoadOptions(Context context, int maxWidth, int maxHeight) {
        this.context = context;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }
}
