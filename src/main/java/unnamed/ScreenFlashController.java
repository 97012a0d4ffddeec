/*
 * Screen-flash control: clear stops any running animator and forgets it, then zeroes the flash
 * view's alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScreenFlashController implements FlashControl {
    public final ScreenFlashView view;
    public ValueAnimator animator;

    public ScreenFlashController(ScreenFlashView screenFlashView) {
        this.view = screenFlashView;
    }

    @Override
    public final void clear() {
        Log2.debug("ScreenFlashView", "ScreenFlash#clear");
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            // Cancelling first keeps a running animation from writing alpha back after it is
            // zeroed. Nulling the field makes a repeated clear skip the cancel.
            valueAnimator.cancel();
            this.animator = null;
        }
        ScreenFlashView screenFlashView = this.view;
        screenFlashView.setAlpha(0.0f);
        // Alpha is zeroed on the view itself; applyAlpha sets the window brightness (to 0 here).
        ScreenFlashView.applyAlpha(screenFlashView, 0.0f);
    }
}
