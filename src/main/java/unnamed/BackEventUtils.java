/*
 * Holds two shared state constants and two static helpers. One wraps a value in a NullableHolder
 * and substitutes EmptyValue.INSTANCE for null. The other copies an Android BackEvent's touch
 * point, progress and swipe edge into a BackEventData.
 */
package unnamed;

import android.os.Build;
import android.window.BackEvent;

public abstract class BackEventUtils {
    public static final StateConstant PENDING = new StateConstant("PENDING", (byte) 1);
    public static final StateConstant NONE = new StateConstant("NONE", (byte) 1);

    public static final NullableHolder wrapNullable(Object value) {
        if (value == null) {
            value = (Object) EmptyValue.INSTANCE;
        }

        return new NullableHolder(value);
    }

    public static final BackEventData toBackEventData(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int edge = event.getSwipeEdge();

        // Frame time stays 0 below API level 36 and is read from the event only from that level
        // on.
        long frameTime = 0L;
        if (Build.VERSION.SDK_INT >= 36) {
            frameTime = event.getFrameTimeMillis();
        }

        return new BackEventData(edge, progress, touchX, touchY, frameTime);
    }
}
