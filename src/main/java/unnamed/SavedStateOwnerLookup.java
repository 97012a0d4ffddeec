package unnamed;

import android.view.View;

import dev.jalrovex.app.R;

/** The saved-state registry owner tagged on a view or the nearest of its parents. */
public final class SavedStateOwnerLookup {
    private SavedStateOwnerLookup() {
    }

    public static Object find(View view) {
        return ViewTags.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
