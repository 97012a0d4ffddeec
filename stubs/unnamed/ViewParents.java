// Stand-in for Compose UI's view-tree parent lookup (under the name its caller uses): the view's
// parent in the view tree.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewParents {
    private ViewParents() {
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }
}
