package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

/**
 * The scanning area's touch handling (CardMatchCoroutine's gesture, in this stand-in's touch
 * events): a press within 23 dp of a corner of the area (the dragged one, else the kept one,
 * latestRegion) takes the nearest such corner; dragging moves it (LayoutUtils.resizeByCorner,
 * the other edges staying), shown through dragRegion; on release the area goes to the controller
 * (ScanController.setScanRegion). A press elsewhere is left to what lies below.
 */
public final class PointerHandlerLabel implements PointerInputEventHandler, PointerNode {
    public final ScanController controller;
    public final Palette dragRegion;
    public final Palette latestRegion;
    public final byte kind;
    private Corner corner;

    public PointerHandlerLabel(ScanController controller, Palette dragRegion, Palette latestRegion, byte kind) {
        this.controller = controller;
        this.dragRegion = dragRegion;
        this.latestRegion = latestRegion;
        this.kind = kind;
    }

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        MutableValue drag = (MutableValue) dragRegion;
        long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            corner = null;
            Object dragged = drag.peek();
            RelativeRect rect = (RelativeRect) (dragged != null ? dragged : latestRegion.getValue());
            if (rect == null || width <= 0 || height <= 0) {
                return false;
            }
            float reach = 23f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
            double best = Double.MAX_VALUE;
            for (Corner candidate : Corner.values()) {
                double dx = Math.abs(LayoutUtils.getAnchorX(candidate, rect) * width - x);
                double dy = Math.abs(LayoutUtils.getAnchorY(candidate, rect) * height - y);
                if (dx <= reach && dy <= reach && dx + dy < best) {
                    best = dx + dy;
                    corner = candidate;
                }
            }
            if (corner == null) {
                return false;
            }
            drag.setValue(LayoutUtils.resizeByCorner(corner, position, rect, width, height));
            return true;
        }
        if (corner == null) {
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            drag.setValue(LayoutUtils.resizeByCorner(corner, position, (RelativeRect) drag.peek(), width, height));
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            RelativeRect rect = (RelativeRect) drag.peek();
            corner = null;
            if (action == MotionEvent.ACTION_UP && rect != null) {
                controller.setScanRegion(rect);
            }
            drag.setValue(null);
            return true;
        }
        return false;
    }

    /** The suspending body: this stand-in hands the touches to onPointerEvent, so it returns at once. */
    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
