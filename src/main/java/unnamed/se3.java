package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;

/**
 * The slider's touch handling (a pointerInput body): a touch on the track moves the value to that
 * point, and dragging follows the finger; the value snaps to the step and stays in the range. Each
 * new value goes to the current onChange (see BatchedProcessor and DragPositions).
 */
public final class se3 implements PointerInputEventHandler, PointerNode {
    public final int steps;
    public final x70 range;
    public final double step;
    public final ab2 currentValue;
    public final ab2 currentOnChange;

    public se3(int steps, x70 range, double step, ab2 currentValue, ab2 currentOnChange) {
        this.steps = steps;
        this.range = range;
        this.step = step;
        this.currentValue = currentValue;
        this.currentOnChange = currentOnChange;
    }

    /** The pointer input node the touches go through; made on the first touch. */
    private Renderer3 node;

    /** The touches go to this handler's pointer input node, which runs invoke's body and its gestures. */
    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        if (node == null) {
            node = new Renderer3(null, null, this);
        }
        return node.onPointerEvent(event, x, y, width, height);
    }

    /**
     * The suspending body: each gesture runs BatchedProcessor, whose first down sets the value at its
     * x and whose drag follows the finger. The track's ends sit 8 dp in (where o40 draws the thumb).
     */
    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        Renderer3 pointerNode = (Renderer3) scope;
        return pointerNode.awaitEachGesture(new BatchedProcessor(pointerNode, pointerNode.toPx(8f), steps, (Range2) range, step,
                currentValue, currentOnChange, pointerNode.bodyCompletion));
    }
}
