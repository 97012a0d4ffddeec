/*
 * Hosts the scanning-area control alone, checks its corner label in the semantics tree, then
 * drives it with touches. A press beside the bottom-right corner starts a drag, and a move
 * reshapes the region live. Release copies the region into the quad state and SharedPreferences,
 * and a newly built ScanController starts from those values. A later press far from every corner
 * changes nothing. The application's single controller is used throughout, so the region carries
 * over from step to step.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import dev.jalrovex.app.JalroVexApplication;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Dragging a corner of the scanning area runs CardMatchCoroutine: the area follows the finger and is kept on release. */
@RunWith(RobolectricTestRunner.class)
public class ScanAreaDragTest {
    /**
     * The application's shared controller, which is also the one the hosted composable reads.
     */
    private final ScanController controller = ((JalroVexApplication) RuntimeEnvironment.getApplication()).model;

    private static void touch(ComposeHostView host, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down and event times are both now, and the looper is idled after each event so state
        // updates land before the next assertion.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void draggingACornerFollowsTheFingerAndKeepsTheArea() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent((composer, changed) -> {
            LayoutUtils.showLabelRow(controller, ModifierFactory.root, (ComposeContext) composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(host, ComposeDefaults.LAYOUT_PARAMS);
        ScanScreenTest.texts(host);
        // The area's semantics read: its corners' label.
        java.util.List<UiNode> nodes = new java.util.ArrayList<>();
        host.getRoot().collect(nodes);
        assertTrue(nodes.stream().anyMatch(n -> java.util.List.of("Scanning area corner").equals(n.semantics().get(IOUtils.CONTENT_DESCRIPTION))));

        // The area starts at (0.1, 0.1) 0.8 x 0.8 of the 400 x 800 box: its bottom-right corner is at (360, 720).
        touch(host, MotionEvent.ACTION_DOWN, 356f, 724f);
        assertEquals(Boolean.TRUE, controller.dragging.getValue());
        touch(host, MotionEvent.ACTION_MOVE, 300f, 600f);
        // The controller follows the finger while it moves.
        RelativeRect moving = (RelativeRect) controller.state.regionFlow.getValue();
        // Finger at (300, 600) in a 400 x 800 box gives 0.75 on both axes: the right and bottom
        // edges follow while left and top stay at 0.1, so both sizes become 0.65.
        assertEquals(0.75, moving.left + moving.width, 1e-9);
        assertEquals(0.75, moving.top + moving.height, 1e-9);
        touch(host, MotionEvent.ACTION_UP, 300f, 600f);

        RelativeRect kept = (RelativeRect) controller.stateHolder.quadState.getValue();
        // Release keeps exactly the last live region.
        assertEquals(moving, kept);
        assertEquals(Boolean.FALSE, controller.dragging.getValue());
        SharedPreferences prefs = activity.getApplication().getSharedPreferences(SaveQuadTask.PREFS, 0);
        // Stored values match the trace: left 0.1 and width 0.75 - 0.1 = 0.65.
        assertEquals(0.1f, prefs.getFloat("left", -1f), 1e-6f);
        assertEquals(0.65f, prefs.getFloat("width", -1f), 1e-6f);
        assertEquals(0.65f, prefs.getFloat("height", -1f), 1e-6f);
        // A new start begins from the kept area.
        JalroVexApplication app = (JalroVexApplication) activity.getApplication();
        // A fresh controller built for the same app reads the kept area from its first value on.
        RelativeRect restarted = (RelativeRect) new ScanController(app, new CardRecognizer(app)).state.regionFlow.getValue();
        assertEquals(0.65, restarted.width, 1e-6);
        assertEquals(0.1, restarted.top, 1e-6);

        // A press away from every corner starts no drag.
        touch(host, MotionEvent.ACTION_DOWN, 200f, 400f);
        touch(host, MotionEvent.ACTION_UP, 200f, 400f);
        assertEquals(kept, controller.state.regionFlow.getValue());
    }
}
