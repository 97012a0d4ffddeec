package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The crop's pinch to zoom: while two fingers are down, the zoom follows the change of their
 * distance from where the second finger came down, kept between 1 and 8, and each new value goes
 * to the current callback (both read through their holders, so they are always the latest).
 */
public final class ux implements PointerInputEventHandler, PointerNode {
    public static final float MIN_ZOOM = 1.0F;
    public static final float MAX_ZOOM = 8.0F;

    public final ab2 currentCallback;
    public final ab2 currentZoom;
    private float startDistance;
    private float startZoom;

    public ux(ab2 currentCallback, ab2 currentZoom) {
        this.currentCallback = currentCallback;
        this.currentZoom = currentZoom;
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDistance = 0f;
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2) {
                    startDistance = distance(event);
                    startZoom = (Float) currentZoom.getValue();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() >= 2 && startDistance > 0f) {
                    float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, startZoom * distance(event) / startDistance));
                    if (zoom != (Float) currentZoom.getValue()) {
                        ((Function1) currentCallback.getValue()).invoke(zoom);
                    }
                }
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                startDistance = 0f;
                return true;
            default:
                startDistance = 0f;
                return false;
        }
    }

    /** The suspending body: the touches are handled in onPointerEvent, so it returns at once. */
    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
