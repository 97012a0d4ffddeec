/*
 * Reads the host view from the composer, takes its status, navigation and system bar insets with
 * the display density, and stores the result for that view in a shared cache.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/** WindowInsetsHolder.current: the window insets of the composition's host view, read now. */
public final class Themes {
    private Themes() {
    }

    public static AppTheme current(Composer composer) {
        View view = (View) composer.consume(HostLocals.VIEW);
        float density = view.getResources().getDisplayMetrics().density;
        WindowInsets root = view.getRootWindowInsets();
        AppTheme theme = new AppTheme(edges(root, WindowInsets.Type.statusBars(), density),
                edges(root, WindowInsets.Type.navigationBars(), density),
                edges(root, WindowInsets.Type.systemBars(), density));
        // Caches.cache is shared across calls, so the put is synchronized on it.
        synchronized (Caches.cache) {
            Caches.cache.put(view, theme);
        }
        return theme;
    }

    private static InsetEdges edges(WindowInsets root, int types, float density) {
        // A view not yet attached has no root insets, so every edge then reads zero.
        Insets i = root == null ? Insets.NONE : root.getInsets(types);
        return new InsetEdges(i.left, i.top, i.right, i.bottom, density);
    }
}
