/*
 * Installs a window-insets listener on a view unless the view already carries the
 * tag_compat_insets_dispatch tag.
 */
package unnamed;

import android.view.View;

import dev.jalrovex.app.R;

public abstract class InsetsListenerInstaller {
    public static void installInsetsListener(View view, InsetsCallback insetsCallback) {
        InsetsDispatchListener insetsDispatchListener = null;
        if (insetsCallback != null) {
            insetsDispatchListener = new InsetsDispatchListener(view, insetsCallback);
        }
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        // A non-null callback is wrapped in InsetsDispatchListener; a null one restores the
        // listener stored under the tag_window_insets_animation_callback tag, which may itself be
        // null.
        if (insetsDispatchListener != null) {
            view.setOnApplyWindowInsetsListener(insetsDispatchListener);
        } else {
            view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
        }
    }
}
