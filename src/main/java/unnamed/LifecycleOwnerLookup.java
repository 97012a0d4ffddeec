package unnamed;

import android.view.View;

import dev.jalrovex.app.R;

/** The lifecycle owner tagged on a view or the nearest of its parents. */
public final class LifecycleOwnerLookup {
    private LifecycleOwnerLookup() {
    }

    public static LifecycleOwner find(View view) {
        Object owner = ViewTags.find(view, R.id.view_tree_lifecycle_owner);
        return owner instanceof LifecycleOwner ? (LifecycleOwner) owner : null;
    }
}
