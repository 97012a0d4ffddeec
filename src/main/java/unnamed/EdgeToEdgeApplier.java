/*
 * Runs as a task that hands both bar styles, the activity's window and the view to the handler,
 * with each style's dark-content verdict judged from the view's resources.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/** Applies the bar styles to the activity's window, judging dark content from the resources. */
public final class EdgeToEdgeApplier implements Runnable {
    public final EdgeToEdgeHandler handler;
    public final BarStyle statusBarStyle;
    public final BarStyle navigationBarStyle;
    public final Activity activity;
    public final View view;

    public EdgeToEdgeApplier(EdgeToEdgeHandler handler, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view) {
        this.handler = handler;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        // Resources and the window are read only when run executes, not at construction.
        Resources resources = view.getResources();
        // The two dark flags follow the style order: status bar first, then navigation bar.
        handler.setUp(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.rule.isDark(resources), navigationBarStyle.rule.isDark(resources));
    }
}
