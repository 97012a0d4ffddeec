package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The node of a Modifier.pointerInput (made by PointerInputModifierElement): the first touch runs
 * the handler's body with this node as its scope; a body that hands a gesture block to
 * awaitEachGesture gets a fresh StateFlowHolder per gesture, started on each first down and fed
 * every pointer change of that gesture until the block ends. Changes carry positions relative
 * to the node's box.
 */
public final class Renderer3 extends BaseSource implements PointerNode {
    public Object key1;
    public Object key2;
    public PointerInputEventHandler handler;
    /** The box's size in px: width in the high 32 bits, height in the low 32 bits. */
    public long size;
    /** The end of the handler's body; the body runs once until invalidate. */
    public final mg0 bodyCompletion = new mg0() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            gestureBlock = null;
        }
    };
    private boolean bodyStarted;
    private Function2 gestureBlock;
    private StateFlowHolder gesture;
    private long lastUptime;
    private long lastPosition;
    private boolean lastPressed;

    public Renderer3(Object key1, Object key2, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    /** The keys or the handler changed: the running gesture ends and the body runs again on the next touch. */
    public void invalidate() {
        bodyStarted = false;
        gestureBlock = null;
        gesture = null;
    }

    public float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public float toPx(float dp) {
        return dp * getDensity();
    }

    /** Runs block(scope, completion) for each gesture from now on; the calling body stays suspended. */
    public Object awaitEachGesture(Function2 block) {
        gestureBlock = block;
        return wh0.COROUTINE_SUSPENDED;
    }

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        size = ((long) width << 32) | (height & 0xffffffffL);
        if (!bodyStarted) {
            bodyStarted = true;
            Object ended = handler.invoke(this, new ContinuationBridge(bodyCompletion));
            if (ended != wh0.COROUTINE_SUSPENDED) {
                gestureBlock = null;
            }
        }
        int action = event.getActionMasked();
        boolean pressed = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        long position = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        if (action == MotionEvent.ACTION_DOWN) {
            lastPosition = position;
            lastUptime = event.getEventTime();
            lastPressed = false;
        }
        PointerChange change = new PointerChange(event.getPointerId(event.getActionIndex()), event.getEventTime(), position, pressed,
                lastUptime, lastPosition, lastPressed);
        change.toolType = event.getToolType(event.getActionIndex());
        lastUptime = change.uptimeMillis;
        lastPosition = position;
        lastPressed = pressed;
        if (action == MotionEvent.ACTION_DOWN && gesture == null && gestureBlock != null) {
            StateFlowHolder scope = new StateFlowHolder(this);
            gesture = scope;
            scope.offer(change);
            Object ended = gestureBlock.invoke(scope, new GestureEnd(scope));
            if (ended != wh0.COROUTINE_SUSPENDED && gesture == scope) {
                gesture = null;
            }
            return true;
        }
        StateFlowHolder scope = gesture;
        if (scope == null) {
            return false;
        }
        scope.offer(change);
        if (!pressed && gesture == scope) {
            // Every pointer is up: whatever the block still waits for belongs to no gesture.
            gesture = null;
        }
        return true;
    }

    /** Completion of one gesture's block: the next first down starts a new one. */
    private final class GestureEnd implements mg0 {
        private final StateFlowHolder scope;

        GestureEnd(StateFlowHolder scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            if (gesture == scope) {
                gesture = null;
            }
        }
    }
}
