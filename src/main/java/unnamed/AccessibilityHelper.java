/*
 * Attaches an accessibility delegate to a view group, first raising the group's importance for
 * accessibility from auto to yes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public abstract class AccessibilityHelper {

    /**
     * Holds 0, the value View.IMPORTANT_FOR_ACCESSIBILITY_AUTO has on the platform.
     */
    public static final int IMPORTANCE_AUTO;

    static {
        IMPORTANCE_AUTO = 0;
        new WeakHashMap<>();
    }

    public static void applyAccessibilityDelegate(final ViewGroup element, final DelegateHolder delegate) {
        int viewTreeImportanceForA11y = element.getImportantForAccessibility();
        // Make the group visible to accessibility services before attaching the delegate.
        if (viewTreeImportanceForA11y == IMPORTANCE_AUTO) {
            element.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        // Only the holder's wrapped delegate field is handed to the view.
        element.setAccessibilityDelegate(delegate.delegate);
    }
}
