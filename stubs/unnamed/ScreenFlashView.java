// Stand-in for CameraX's ScreenFlashView (under the name its caller uses): the view a screen flash
// raises over the screen, and the window whose screen brightness the flash sets.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class ScreenFlashView extends View {
    /** The window whose brightness the flash sets; null until one is given. */
    public Window window;

    public ScreenFlashView(Context context) {
        super(context);
    }

    /**
     * Sets the screen brightness of the view's window to value (ScreenFlashController's name for
     * the library's brightness setter); without a window, or with NaN, nothing changes.
     */
    public static void applyAlpha(ScreenFlashView view, float value) {
        Window window = view.window;
        if (window == null) {
            he5.b("ScreenFlashView", "setBrightness: mScreenFlashWindow is null!");
            return;
        }
        if (Float.isNaN(value)) {
            he5.b("ScreenFlashView", "setBrightness: value is NaN!");
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.screenBrightness = value;
        window.setAttributes(attributes);
        he5.a("ScreenFlashView", "Brightness set to " + attributes.screenBrightness);
    }
}
