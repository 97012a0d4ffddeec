package unnamed;

import android.view.MotionEvent;

/**
 * A modifier node that takes touches in its box: it sees each event of a gesture that started
 * inside it, with coordinates relative to the box; answering true on the down claims the gesture.
 */
public interface PointerNode {
    boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height);
}
