package unnamed;

import android.view.View;
import android.view.ViewParent;

/** Tag lookups up the view tree. */
public final class ViewTags {
    private ViewTags() {
    }

    /** The tag under key on the view or the nearest parent that has one; null when none has. */
    public static Object find(View view, int key) {
        View current = view;
        while (current != null) {
            Object tag = current.getTag(key);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
