package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

/**
 * The scanning area's touch handling (a pointerInput body): each gesture runs CardMatchCoroutine,
 * which takes a press within 23 dp of a corner of the area (the dragged one, else the kept one,
 * latestRegion), moves that corner while dragging (LayoutUtils.resizeByCorner, the other edges
 * staying), shown through dragRegion and set on the controller, and keeps the area on release.
 * A press elsewhere is left to what lies below.
 */
public final class PointerHandlerLabel implements PointerInputEventHandler, PointerNode {
    public final ScanController controller;
    public final Palette dragRegion;
    public final Palette latestRegion;
    public final byte kind;

    public PointerHandlerLabel(ScanController controller, Palette dragRegion, Palette latestRegion, byte kind) {
        this.controller = controller;
        this.dragRegion = dragRegion;
        this.latestRegion = latestRegion;
        this.kind = kind;
    }

    /** The pointer input node the touches go through; made on the first touch. */
    private Renderer3 node;

    /** The touches go to this handler's pointer input node; a down is claimed only when it took a corner. */
    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        if (node == null) {
            node = new Renderer3(null, null, this);
        }
        boolean taken = node.onPointerEvent(event, x, y, width, height);
        return taken && (event.getActionMasked() != MotionEvent.ACTION_DOWN || ((MutableValue) dragRegion).peek() != null);
    }

    /** The suspending body: each gesture runs CardMatchCoroutine. */
    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Renderer3 pointerNode = (Renderer3) scope;
        return pointerNode.awaitEachGesture((gesture, completion) -> new CardMatchCoroutine(controller, (MutableValue) dragRegion, latestRegion)
                .run((StateFlowHolder) gesture, new ContinuationBridge((mg0) completion)));
    }
}
