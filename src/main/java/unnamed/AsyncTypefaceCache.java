package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/** Loads a resource font (the platform font loader's loadBlocking): the typeface, or null when the resource has none. */
public class AsyncTypefaceCache {
    public final Context context;

    public AsyncTypefaceCache(Context context) {
        this.context = context;
    }

    /** Throws when the resource cannot be read; the caller falls back. */
    public Object load(FontListItem font) {
        Typeface typeface = context.getResources().getFont(font.resId);
        return typeface;
    }
}
