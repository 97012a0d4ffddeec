package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Pulling the sheet's top down by more than threshold px closes it (the current onDismiss runs once per pull). */
public final class ue3 implements PointerInputEventHandler, PointerNode {
    public final float threshold;
    public final ab2 currentOnDismiss;
    private float startY;
    private boolean fired;

    public ue3(float threshold, ab2 currentOnDismiss) {
        this.threshold = threshold;
        this.currentOnDismiss = currentOnDismiss;
    }

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = y;
                fired = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!fired && y - startY > threshold) {
                    fired = true;
                    ((Function0) currentOnDismiss.getValue()).invoke();
                }
                return true;
            default:
                return true;
        }
    }

    /** The suspending body: this stand-in handles the touches in onPointerEvent, so it returns at once. */
    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
