// Stand-in for androidx.core's AccessibilityDelegateCompat (under the name its caller uses): holds
// the platform accessibility delegate that a view is given.
package unnamed;

import android.view.View;

public class DelegateHolder {
    public final View.AccessibilityDelegate delegate;

    public DelegateHolder(View.AccessibilityDelegate delegate) {
        this.delegate = delegate;
    }
}
