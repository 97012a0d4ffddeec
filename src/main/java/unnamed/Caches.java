package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/** The window insets kept per host view (WindowInsetsHolder's view map). */
public final class Caches {
    public static final WeakHashMap<View, AppTheme> cache = new WeakHashMap<>();
    /** The same map under the name the review screen reads. */
    public static final WeakHashMap<View, AppTheme> views = cache;

    private Caches() {
    }
}
