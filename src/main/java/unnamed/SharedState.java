package unnamed;

import android.view.Window;
import android.view.WindowManager;

/**
 * Whether the activity keeps the screen on, from two wants that SharedStateCollector follows: the
 * scanner running and the boot loading. The screen stays on while either wants it.
 */
public final class SharedState {
    public boolean scanning;
    public boolean booting;

    public final void apply(Window window) {
        if (scanning || booting) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
}
