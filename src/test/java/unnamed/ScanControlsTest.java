package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import dev.jalrovex.app.JalroVexApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scan screen's camera controls drawn by LayoutUtils: the scanning area's corners and the focus pill. */
@RunWith(RobolectricTestRunner.class)
public class ScanControlsTest {
    private final ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;

    private ComposeHostView show(Function2<Object, Object, Object> content) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(content);
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        ScanScreenTest.texts(host);
        return host;
    }

    private static void touch(ComposeHostView host, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Dragging the top-left corner moves the area's left and top edges, the others staying; an edge keeps 12 % from its opposite. */
    @Test
    public void draggingACornerResizesTheScanningArea() {
        ComposeHostView host = show((composer, changed) -> {
            LayoutUtils.showLabelRow(controller, ModifierFactory.root, (ComposeContext) composer, 0);
            return Unit.INSTANCE;
        });
        // The area starts at (0.1, 0.1) 0.8 x 0.8 of the 400 x 800 box: its top-left corner is at (40, 80).
        touch(host, MotionEvent.ACTION_DOWN, 44f, 76f);
        touch(host, MotionEvent.ACTION_MOVE, 100f, 200f);
        touch(host, MotionEvent.ACTION_UP, 100f, 200f);
        RelativeRect moved = (RelativeRect) controller.state.regionFlow.getValue();
        assertEquals(0.25, moved.left, 1e-9);
        assertEquals(0.25, moved.top, 1e-9);
        assertEquals(0.9, moved.left + moved.width, 1e-9);
        assertEquals(0.9, moved.top + moved.height, 1e-9);

        // Past the right edge (0.9): the left edge stops at 0.9 - 0.12.
        touch(host, MotionEvent.ACTION_DOWN, 100f, 200f);
        touch(host, MotionEvent.ACTION_MOVE, 399f, 200f);
        touch(host, MotionEvent.ACTION_UP, 399f, 200f);
        RelativeRect area = (RelativeRect) controller.state.regionFlow.getValue();
        assertEquals(0.78, area.left, 1e-9);
        assertEquals(0.9, area.left + area.width, 1e-9);

        // A press away from every corner leaves the area alone.
        touch(host, MotionEvent.ACTION_DOWN, 200f, 400f);
        touch(host, MotionEvent.ACTION_UP, 200f, 400f);
        assertEquals(area, controller.state.regionFlow.getValue());
    }

    /** The pill shows the focus level to two decimals and follows the controller; the camera is pinned at 1 - level. */
    @Test
    public void focusPillShowsTheLevelTheControllerHolds() {
        ComposeHostView host = show((composer, changed) -> {
            LayoutUtils.showPercentLabel(controller, ModifierFactory.root, (ComposeContext) composer, 0);
            return Unit.INSTANCE;
        });
        assertTrue(ScanScreenTest.texts(host).contains("0.50"));
        controller.setFocusLevel(0.8);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ScanScreenTest.texts(host).toString(), ScanScreenTest.texts(host).contains("0.80"));
        assertEquals(0.2, controller.pipeline.camera.focusBias, 1e-9);
    }
}
