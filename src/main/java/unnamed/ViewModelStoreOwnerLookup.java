package unnamed;

import android.view.View;

import dev.jalrovex.app.R;

/** The view-model store owner tagged on a view or the nearest of its parents. */
public final class ViewModelStoreOwnerLookup {
    private ViewModelStoreOwnerLookup() {
    }

    public static Object find(View view) {
        return ViewTags.find(view, R.id.view_tree_view_model_store_owner);
    }
}
