package unnamed;

import android.view.View;

/** ViewCompat's insets call: a sets (or with null removes) a view's OnApplyWindowInsetsListener. */
public final class f54 {
    private f54() {
    }

    public static void a(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
