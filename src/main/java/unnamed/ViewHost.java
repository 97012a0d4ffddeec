package unnamed;

import android.view.View;

/** A view whose drawing depends on a scroll position: told when that position moves, it redraws. */
public class ViewHost {
    public final View view;
    public int scrolls;

    public ViewHost(View view) {
        this.view = view;
    }

    public void onScrolled() {
        scrolls++;
        if (view != null) {
            view.invalidate();
        }
    }
}
