package unnamed;

import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The slider's touch handling: a touch on the track moves the value to that point, and dragging
 * follows the finger; the value snaps to the step and stays in the range. Each new value goes to
 * the current onChange.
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

    /** The value at x on a track width px wide; the track runs between the thumb's 8 dp insets (as o40 draws it). */
    public double valueAt(float x, int width) {
        double span = range.b - range.a;
        float inset = 8f * android.content.res.Resources.getSystem().getDisplayMetrics().density;
        float track = width - 2f * inset;
        float fraction = track <= 0f ? 0f : uk5.b((x - inset) / track, 0f, 1f);
        int index = (int) Math.round(fraction * steps);
        double value = range.a + Math.min(span, index * step);
        return Math.max(range.a, Math.min(range.b, value));
    }

    @Override
    public boolean onPointerEvent(MotionEvent event, float x, float y, int width, int height) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            double value = valueAt(x, width);
            Object current = currentValue.getValue();
            if (!(current instanceof Double) || (Double) current != value) {
                ((Function1) currentOnChange.getValue()).invoke(value);
            }
            return true;
        }
        return action == MotionEvent.ACTION_UP;
    }

    /** The suspending body: this stand-in handles the touches in onPointerEvent, so it returns at once. */
    @Override
    public Object invoke(Object scope, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
