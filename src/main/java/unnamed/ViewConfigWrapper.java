/*
 * Adapts a ViewConfiguration to ViewConfigProvider: fling velocity and the slops come from the
 * scaled per-display values, while the two timeouts use the static platform defaults.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class ViewConfigWrapper implements ViewConfigProvider {
    public final ViewConfiguration viewConfiguration;

    public ViewConfigWrapper(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return this.viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long getDoubleTapTimeout() {
        return android.view.ViewConfiguration.getDoubleTapTimeout();

    }

    @Override
    public final long getLongPressTimeout() {
        return android.view.ViewConfiguration.getLongPressTimeout();

    }

    @Override
    public final float getTouchSlop() {
        return this.viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final float getHandwritingSlop() {
        // getScaledHandwritingSlop exists only from API 34 on, so older devices get a fixed 2.0.
        if (Build.VERSION.SDK_INT >= 34) {
            return this.viewConfiguration.getScaledHandwritingSlop();
        }
        return 2.0F;
    }

    @Override
    public final float getHandwritingGestureLineMargin() {
        // Same API 34 check; below it the margin falls back to 16.0.
        if (Build.VERSION.SDK_INT >= 34) {
            return this.viewConfiguration.getScaledHandwritingGestureLineMargin();
        }
        return 16.0F;
    }
}
