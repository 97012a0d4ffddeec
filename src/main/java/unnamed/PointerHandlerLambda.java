package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

/**
 * The focus-level pill's touch handling: a touch on the track puts the level at that point (0 at
 * the start, 1 at the end) and dragging follows the finger, shown through dragState while the
 * finger is down; on release the level goes to the controller (ScanController.setFocusLevel).
 */
public final class PointerHandlerLambda implements PointerInputEventHandler, PointerNode {
    public final ScanController controller;
    public final Palette dragState;
    public final byte kind;

    public PointerHandlerLambda(ScanController controller, Palette dragState, byte kind) {
        this.controller = controller;
        this.dragState = dragState;
        this.kind = kind;
    }

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        MutableValue drag = (MutableValue) dragState;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            drag.setValue(MathUtil.clamp(x / Math.max(width, 1), 0.0, 1.0));
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            Double level = (Double) drag.peek();
            if (level != null) {
                controller.setFocusLevel(level);
            }
            drag.setValue(null);
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            drag.setValue(null);
        }
        return false;
    }

    /** The suspending body: this stand-in hands the touches to onPointerEvent, so it returns at once. */
    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
